/*
 * Exercises the lawsuit-side managers against the test database supplied by Db, passing its conni
 * and conn connections to most managers. Each test seeds rows with Db.sql or a manager's Grabar,
 * then reads them back and compares. Two tests follow a confirm step: a record is saved through a
 * preload manager, read back, saved again through the final manager under the same id, its
 * dependent rows are copied, and the preload is deleted. Other tests cover Informix lawsuit rows
 * keyed by court, year and number, property forms with history tables, and assignment of audits to
 * fiscalizers.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Lawsuits, fee regulations and rulings, audits, property, forms. */
class JuiciosTest extends Db {

    /**
     * The null first argument leaves the id to Grabar. The year 2024, the date 2024-03-15 and the
     * caption are checked after reading back.
     */
    static Juicio juicio(String codjuz, int numexp) {
        return new Juicio(null, codjuz, 2024, numexp, "Perez c/ Gomez", 1, Date.valueOf("2024-03-15"), 1L, 1L, 0L, "obs");
    }

    /**
     * Assignments and audit dates use this value, so the checks on today's assignments count them.
     */
    static final Date HOY = new Date(System.currentTimeMillis());

    /**
     * Inserts a user whose login is "u" plus the id. The name is concatenated into the SQL, so it
     * must not contain a single quote. areaid is what Fiscalizadores(area) later filters on.
     */
    static void usuario(long id, String nombre, int area) throws Exception {
        Db.sql("INSERT INTO ac001 (id, login, nombre, titulo, cargo, direcc, telefo, telcel, habili, clave, areaid) VALUES ("
             + id + ", 'u" + id + "', '" + nombre + "', '', '', '', '', '', 'S', '', " + area + ")");
    }

    @Test void precargaConfirmedBecomesLawsuitWithActorsAndInstances() throws Exception {
        new JuzgadoManager().Grabar(new Juzgado("J1", "Juzgado civil 1", "C", 1, 1));
        JuicioPrecargaManager pre = new JuicioPrecargaManager(conn);
        JuicioManager jm = new JuicioManager(conni, conn);
        long first = jm.Grabar(juicio("J1", 1));                  // one lawsuit loaded directly
        long id = pre.Grabar(juicio("J1", 2));                   // and one pre-loaded
        Juicio cargado = pre.Leer(id);
        jm.Grabar(cargado);                                       // confirmed: same id in fi001
        pre.Borrar(id);
        // The preloaded lawsuit gets an id different from the one loaded directly, so reusing it
        // in fi001 does not collide.
        assertNotEquals(first, id);
        // After Borrar, Leer of the preload returns null instead of throwing.
        assertNull(pre.Leer(id));
        Juicio j = jm.Leer(id);
        // The caption comes back uppercased, while the date is kept as given.
        assertEquals("PEREZ C/ GOMEZ", j.getCaratu());
        assertEquals(Date.valueOf("2024-03-15"), j.getFealta());
        assertEquals("Juzgado civil 1", new JuzgadoManager().Leer(j.getCodjuz()).getDtojuz());

        Long actor = new ActorManager(conni, conn).Grabar(new Actor(0, "O'Hara", "Calle 1", "555", 1L));
        new ActorJuicioManager(conni, conn).Grabar(new ActorJuicio(null, id, actor, null, "A"));
        List<ActorJuicio> actores = new ActorJuicioManager(conni, conn).Consultar("juicioid = " + id);
        assertEquals("O'HARA", actores.get(0).getNomActor());

        InstanciasManager im = new InstanciasManager(conni, conn);
        // The pair is saved as (first, id) and found by Leer with the arguments in the opposite
        // order, (id, first).
        im.Grabar(new Instancias(first, id));
        assertTrue(im.Leer(id, first));
        assertEquals(id, ((Instancias) im.Consultar("idjuicio = " + first).get(0)).getIdPisntacia());

        // The first argument, 7, is the audit id that relations are grouped under; CargarOrdenados
        // lists the relations of lawsuit j with first as the related one.
        new RelacionJuiciosManager(conni, conn).Grabar(new RelacionJuicios(7L, id, first, "1,2"));
        List<RelacionJuicios> rel = new RelacionJuiciosManager(conni, conn).CargarOrdenados(j);
        assertEquals(first, rel.get(0).getJuicioRelacionado());
    }

    @Test void courtChangesKeepAreaAndPositionAndAnActorsAddressIsStoredAsWritten() throws Exception {
        JuzgadoManager juzgados = new JuzgadoManager();
        juzgados.Grabar(new Juzgado("J3", "Juzgado civil 3", "C", 1, 1));
        // Updating the court replaces its area with 4 and its position with 2, and both read back.
        juzgados.Actualizar(new Juzgado("J3", "Juzgado civil 3", "C", 4, 2));
        Juzgado leido = juzgados.Leer("J3");
        assertEquals(List.of(4, 2), List.of(leido.getCoarea(), leido.getPosicion()));
        ActorManager actores = new ActorManager(conni, conn);
        Long actor = actores.Grabar(new Actor(0, "Ruiz", "O'Higgins 12", "555", 1L));
        assertEquals("O'HIGGINS 12", actores.Leer(actor).getDomact());
        // The Java literal holds one backslash, which is stored as it is and only the letters are
        // uppercased.
        actores.Actualizar(new Actor(actor, "Ruiz", "Lote 5\\B", "555", 1L));
        assertEquals("LOTE 5\\B", actores.Leer(actor).getDomact());
    }

    @Test void regulationOfALawsuitWithItsFiscalizerRelationsAndRuling() throws Exception {
        long jid = new JuicioManager(conni, conn).Grabar(juicio("J7", 70));
        Db.sql("INSERT INTO ap001 (profesio_id, cuenta, digcon, nombre, sexo) VALUES (70, 7, 1, 'Lopez Garcia, Maria Fernanda', 'F'), (71, 8, 1, 'Ruiz', 'M')");
        new TipoRegulacionManager().Grabar(new TipoRegulacion(1, "Definitiva"));
        // Leer and Consultar return counts: 1 for the saved type 1 and 0 for the absent type 2.
        assertEquals(1, new TipoRegulacionManager().Leer(1));
        assertEquals(0, new TipoRegulacionManager().Consultar("cotire = 2"));
        RegulacionManager rm = new RegulacionManager(conni, conn);
        Date d = Date.valueOf("2024-05-02");
        long r1 = rm.GrabarPostgres(new Regulacion(null, jid, 70, d, d, 1000f, 100f, 10f, d, "it's", 'N', 'S'));
        long r2 = rm.GrabarPostgres(new Regulacion(null, jid, 71, d, d, 500f, 50f, 10f, d, "", 'N', 'N'));
        rm.GrabarRelacion(new RelacionRegulacion(r1, r2));
        Regulacion r = rm.Leer(r1);
        // The professional's name is cut to 20 characters: "Lopez Garcia, Maria " counts
        // 5+1+7+1+5+1 = 20. cuenta 7 comes from ap001, the year 2024 from the lawsuit and 'S' is
        // the decree flag passed last.
        assertEquals(List.of("J7", 2024, 7, "Lopez Garcia, Maria ", 1000f, d, 'S'), List.of(r.getCodjuz(), r.getAño(),
                r.getCuenta(), r.getNombreprofesio(), r.getHonorario(), r.getFregulacion(), r.getDecreto()));
        assertEquals("Ruiz", rm.Leer(r2).getNombreprofesio());
        assertEquals(2, rm.Consultar(jid).size());
        // The relation was saved as (r1, r2) but is found with the arguments reversed.
        assertTrue(rm.ExisteRelacion(r2, r1));
        // From r1 the only related regulation is r2.
        assertEquals(List.of(r2), rm.ObtenerRelacionadas(r1));

        new TipoDictamenManager(conni, conn).Grabar(new TipoDictamen(3, "Favorable"));
        DictamenManager dm = new DictamenManager(conni, conn);
        long dic = dm.Grabar(new Dictamen(null, d, 9L, 3));
        assertEquals(d, dm.Leer(dic).getFdicta());
        assertEquals("Favorable", new TipoDictamenManager(conni, conn).Leer(dm.Leer(dic).getCotidi()).getDetidi());
        // An id with no ruling yields null.
        assertNull(dm.Leer(dic + 1));
    }

    @Test void auditPreloadConfirmedReachesTheAuditTablesAndItsFiscalizer() throws Exception {
        Db.sql("INSERT INTO ap001 (profesio_id, nombre) VALUES (80, 'Diaz')");
        usuario(80, "Fiscal Ocho", 2);
        new AreaManager().Grabar(new Area(2, "Fiscalizacion"));
        new MotivoFiscManager(conni, conn).Grabar(new MotivoFisc(4, "Denuncia", "detalle", 1));
        new FiscalizadorManager(conn).Grabar(new Fiscalizador(80L, Date.valueOf("2020-01-01"), 0, null, 0));
        // User 80 was given area 2, so Fiscalizadores(2) lists them first.
        assertEquals(80L, new FiscalizadorManager(conn).Fiscalizadores(2).get(0).getAc001_codigo());

        FiscalizacionManager fm = new FiscalizacionManager(conni, conn);
        long directa = fm.Grabar(new Fiscalizacion(null, null, 4, 1, 5L, new String[0], 80, null, HOY, null, null, null,
                null, null, false, false, false));
        FiscalizacionPrecargaManager pre = new FiscalizacionPrecargaManager(conn);
        FiscalFiscalizaPrecargaManager asigPre = new FiscalFiscalizaPrecargaManager(conni, conn);
        RelacionJuiciosPrecargaManager relPre = new RelacionJuiciosPrecargaManager(conn);
        // The preload stores the bodies array {"1", "2"}, which Fisc_pendientes returns as a
        // String array again.
        long id = pre.Grabar(new Fiscalizacion(null, null, 4, 1, 5L, new String[] {"1", "2"}, 80, null, HOY, null,
                null, "obs", HOY, "archivo", true, false, true));
        // Saving a preload assignment returns it with a positive generated id.
        assertTrue(asigPre.Grabar(new FiscalFiscaliza(0, 80, id, HOY)).getFiscalid() > 0);
        relPre.Grabar(new RelacionJuicios(id, 5L, 6L, "3"));
        assertArrayEquals(new String[] {"1", "2"}, ((Fiscalizacion) pre.Fisc_pendientes(80).get(0)).getCuerpos());

        assertNotEquals(directa, id);
        // Confirming saves the audit first, then copies its assignments and relations, and only
        // then deletes the preload, so the read below finds all of them.
        fm.Grabar(pre.Leer(id));                                   // confirmed
        for (Object a : asigPre.Consultar((Long) id)) new FiscalFiscalizaManager(conni, conn).Grabar((FiscalFiscaliza) a);
        for (Object r : relPre.Consultar("idfiscalizacion = " + id)) new RelacionJuiciosManager(conni, conn).Grabar((RelacionJuicios) r);
        pre.Borrar(id);

        Fiscalizacion f = fm.Leer(id);
        // The professional's name and the observations come back uppercased, the motive
        // description as saved, and the three flags unchanged.
        assertEquals(List.of("DIAZ", "Denuncia", "OBS", true, false, true), List.of(f.getNombreProfesional(), f.getDrmofi(),
                f.getObservaciones(), f.getFiscexitosa(), f.getArt56(), f.getDyh_acred()));
        assertArrayEquals(new String[] {"1", "2"}, f.getCuerpos());
        assertEquals(id, ((Fiscalizacion) fm.Fisc_pendientes(80).get(0)).getNumofiid());
        // The current fiscalizer is user 80, with the name uppercased.
        assertEquals("FISCAL OCHO", new FiscalFiscalizaManager(conni, conn).fiscActual(id).getNombre());
        assertEquals(6L, ((RelacionJuicios) new RelacionJuiciosManager(conni, conn).CargarOrdenados(f).get(0)).getJuicioRelacionado());
        // Once Borrar runs, nothing remains in the preload table for this id.
        assertTrue(pre.Consultar("numofiid = " + id).isEmpty());
        // Actualizar reports one updated row.
        assertEquals(1, fm.Actualizar(f));
        // The direct audit was saved with no egress comment and reads back an empty string.
        assertEquals("", fm.Leer(directa).getComent_egreso());
    }

    @Test void propertyWithItsRecordsAndHistory() throws Exception {
        TipoBien tb = new TipoBien();
        tb.setNombre("Automotor");
        // Grabar returns the type with its generated id, used for both the movable and the real
        // property.
        int tipo = new TipoBienManager(conni, conn).Grabar(tb).getId();
        Bien b = new Bien();
        b.setTipo(tipo);
        b.setVerificado(new BigDecimal("385000.45"));
        b.setDenunciado(new BigDecimal("9.00"));
        b.setDescripcion("Ford '78");
        b.setId_planilla(90L);
        BienManager bm = new BienManager(conni, conn);
        long bid = bm.Grabar(b);
        assertEquals("Ford '78", bm.Leer(bid).getDescripcion());
        b.setId(bid);
        b.setVerificado(null);
        // Updating with a null verified value stores null; the getter name is spelled as it stands
        // in the class.
        assertEquals(1, bm.Actualizar(b));
        assertNull(bm.Leer(bid).getVerficado());
        b.setVerificado(new BigDecimal("385000.45"));
        b.setFecha_rectificacion(Date.valueOf("2024-06-01"));
        // A history copy is saved and keyed by the rectification date; the read below uses the
        // same date to get the verified value back.
        new HistoricoBienManager(conn).Grabar(b, 1);
        assertEquals(new BigDecimal("385000.45"), new HistoricoBienManager(conn).Leer(bid, Date.valueOf("2024-06-01")).getVerficado());

        Partida p = new Partida();
        p.setNropartida("12-34(5)");
        p.setDenunciado(BigDecimal.ONE);
        p.setVerificado(new BigDecimal("3550000.45"));
        long pid = new PartidaManager(conni, conn).Grabar(p).getId();
        Dominio d = new Dominio();
        d.setTomo("T1"); d.setFolio("F2"); d.setNumero("3"); d.setAño(2001); d.setDepto("La Capital");
        long did = new DominioManager(conni, conn).Grabar(d);
        d.setId(did);
        Inmueble i = new Inmueble();
        i.setTipo(tipo);
        // The Java literal holds c:\dir 'x', a backslash and two quotes, which must read back
        // exactly.
        i.setAntecedentes("c:\\dir 'x'");
        i.setId_planilla(90L);
        InmuebleManager im = new InmuebleManager(conni, conn);
        long iid = im.Grabar(i).getId();
        RelacionIPD r = new RelacionIPD();
        r.setId_I(iid); r.setId_P(pid); r.setId_D(did);
        // This link joins the property to its partida and dominio, which is how Leer fills the two
        // lists checked below.
        new RelacionIPDManager(conni, conn).Grabar(r);
        Inmueble leido = im.Leer(iid);
        assertEquals("c:\\dir 'x'", leido.getAntecedentes());
        assertEquals("12-34(5)", ((Partida) leido.getNropartidas().get(0)).getNropartida());
        assertEquals("La Capital", ((Dominio) leido.getDominios().get(0)).getDepto());
        i.setFecha_rectificacion(Date.valueOf("2024-06-01"));
        new HistoricoInmuebleManager(conn).Grabar(i, 1);
        new HistoricoInmuebleManager(conn).GrabarHistoricoDominio(d, Date.valueOf("2024-06-01"));
        p.setId(pid);
        new HistoricoInmuebleManager(conn).GrabarHistoricoPartida(p, Date.valueOf("2024-06-01"));
        assertEquals(new BigDecimal("3550000.45"), ((Partida) new HistoricoInmuebleManager(conn).ConsultarPartida("id = " + pid).get(0)).getVerificado());
        assertEquals(tipo, new HistoricoInmuebleManager(conn).Leer(iid, Date.valueOf("2024-06-01")).getTipo());
        // Saving the dominio history once leaves exactly one history row for it.
        assertEquals(1, new HistoricoInmuebleManager(conn).ConsultarDominio("id = " + did).size());
    }

    @Test void formListsItsGoodsAndProfessionalsAndChain() throws Exception {
        Db.sql("INSERT INTO ap001 (profesio_id, nombre) VALUES (100, 'Ruiz')");
        PlanillaManager pm = new PlanillaManager(conni, conn);
        Planilla p1 = new Planilla();
        p1.setIdJuicio(1L);
        p1.setIdFisc(2L);
        long id1 = pm.Grabar(p1).getId();
        // A second empty form, later linked after the first.
        long id2 = pm.Grabar(new Planilla()).getId();
        Bien b = new Bien();
        b.setDescripcion("Lote");
        b.setId_planilla(id1);
        new BienManager(conni, conn).Grabar(b);
        Inmueble i = new Inmueble();
        i.setId_planilla(id1);
        new InmuebleManager(conni, conn).Grabar(i);
        RelacionPlanillaProf rp = new RelacionPlanillaProf();
        rp.setIdplanilla(id1);
        rp.setIdprofesional(100L);
        rp.setFecha_rectificacion(HOY);
        new RelacionPlanillaProfManager(conni, conn).Grabar(rp);
        RelacionPlanillas rel = new RelacionPlanillas();
        rel.setIdPlanilla1(id1);
        rel.setIdPlanilla2(id2);
        new RelacionPlanillasManager(conni, conn).Grabar(rel);

        Planilla leida = pm.Leer(id1);
        // Both the Bien and the Inmueble point at form id1, so it lists 2 goods, and the
        // professional's name comes back uppercased.
        assertEquals(List.of(1L, 2L, 2, "RUIZ"), List.of(leida.getIdJuicio(), leida.getIdFisc(), leida.getListaBienes().size(),
                ((Profesio) leida.getProfesionales().get(0)).getNombre()));
        // The first good listed is the real property.
        assertTrue(((Bien) leida.getListaBienes().get(0)).isInmueble());
        // Starting from id2, the chain walks back through the link to id1 and returns [id2, id1].
        assertEquals(List.of(id2, id1), new RelacionPlanillasManager(conni, conn).traerCadenaDePlanillas(id2));
    }

    @Test void informixLawsuitRenumberedCarriesItsActorsDefendantsAndCauses() throws Exception {
        JuicioManager jm = new JuicioManager(conni, conn);
        ActoresyCausasManager ac = new ActoresyCausasManager(conni, conn);
        Juicio viejo = juicio("12", 60), nuevo = juicio("12", 61);
        // Grabari writes to the Informix table and returns the row count, 1.
        assertEquals(1, jm.Grabari(viejo));
        ac.GrabarActorJuicio(5, viejo);
        ac.GrabarDemandadoJuicio(6, viejo);
        ac.GrabarCausaJuicio(7, viejo);
        // Renumbering from 60 to 61 also sets the lawsuit type to 2, as checked below.
        assertEquals(1, jm.ActualizarInformix(viejo, nuevo, 2));
        ac.Actualizarixjuicio(viejo, nuevo);
        new RelacionDemandadoManager(conni, conn).Actualizarixjuicio(viejo, nuevo);
        new RelacionCausaManager(conni, conn).Actualizarixjuicio(viejo, nuevo);
        Juicio leido = jm.ConsultarInformix("12", 2024, 61).get(0);
        assertEquals(List.of(2, Date.valueOf("2024-03-15")), List.of(leido.getCotiju(), leido.getFealta()));
        assertTrue(ac.ConsultarActorJuicio(5, nuevo) && ac.ConsultarDemandadoJuicio(6, nuevo) && ac.ConsultarCausaJuicio(7, nuevo));
        assertFalse(ac.ConsultarActorJuicio(5, viejo));
    }

    @Test void lawsuitTwoDigitYearsAreFoundUnderFourAndRelationsMoveWithAMerge() throws Exception {
        JuicioManager jm = new JuicioManager(conni, conn);
        Juicio viejo = juicio("14", 3);
        viejo.setAno(98);
        jm.Grabari(viejo);                                         // Informix keeps old two-digit years
        // A two-digit year 98 is found when searched as 1998, yet the row still holds 98.
        assertEquals(98, jm.ConsultarInformix("14", 1998, 3).get(0).getAno());
        long a = jm.Grabar(viejo), b = jm.Grabar(juicio("14", 4)), c = jm.Grabar(juicio("14", 5));
        // Saved into the main table, the same lawsuit reads back with year 1998.
        assertEquals(1998, jm.Leer(a).getAno());

        InstanciasManager im = new InstanciasManager(conni, conn);
        im.Grabar(new Instancias(a, b));
        im.Grabar(new Instancias(c, b));
        im.Actualizar(new Instancias(a, c));                      // only a's instance changes
        // After the update, a pairs with c, the pair of c with b is unchanged, and a no longer
        // pairs with b.
        assertTrue(im.Leer(c, a) && im.Leer(c, b));
        assertFalse(im.Leer(a, b));

        RelacionJuiciosManager rm = new RelacionJuiciosManager(conni, conn);
        rm.Grabar(new RelacionJuicios(99L, a, c, "1"));
        rm.Grabar(new RelacionJuicios(99L, c, a, "2"));
        // Both the origin and the destination are moved from a to b. The rows (a, c, "1") and (c,
        // a, "2") become (b, c) and (c, b), returned in that order by cuerpos.
        rm.Actualizar_juicio_origen(jm.Leer(a), jm.Leer(b));     // a merged into b
        rm.Actualizar_juicio_destino(jm.Leer(a), jm.Leer(b));
        List<RelacionJuicios> rel = rm.Consultar("idfiscalizacion = 99 ORDER BY cuerpos");
        assertEquals(List.of(b, c, c, b), List.of(rel.get(0).getIdJuicio(), rel.get(0).getJuicioRelacionado(),
                rel.get(1).getIdJuicio(), rel.get(1).getJuicioRelacionado()));
    }

    @Test void pendingAuditsFollowTheLastAssignmentUntilAudited() throws Exception {
        Db.sql("INSERT INTO ap001 (profesio_id, nombre) VALUES (81, 'Vera')");
        usuario(81, "Fiscal A", 3);
        usuario(82, "Fiscal B", 3);
        FiscalizacionManager fm = new FiscalizacionManager(conni, conn);
        FiscalFiscalizaManager ffm = new FiscalFiscalizaManager(conni, conn);
        Fiscalizacion f = new Fiscalizacion(null, null, 0, 1, 1L, new String[] {"4"}, 81, null, HOY, null, null, null, HOY, null,
                false, false, false);
        long id = fm.Grabar(f);
        // With no assignment yet, fiscActual returns null.
        assertNull(ffm.fiscActual(id));
        assertTrue(ffm.Grabar(new FiscalFiscaliza(0, 81, id, HOY)).getFiscalid() > 0);
        // One assignment made today for user 81.
        assertEquals(1, fm.Fisc_asig_hoy(81).size());
        ffm.Grabar(new FiscalFiscaliza(0, 82, id, HOY));           // reassigned
        // After the reassignment, only the latest fiscalizer, 82, has the audit pending or
        // assigned today.
        assertEquals(List.of(0, 1, 0, 1), List.of(fm.Fisc_pendientes(81).size(), fm.Fisc_pendientes(82).size(),
                fm.Fisc_asig_hoy(81).size(), fm.Fisc_asig_hoy(82).size()));
        assertEquals("FISCAL B", ffm.fiscActual(id).getNombre());
        f.setNumofiid(id);
        f.setFecfis(HOY);                                           // audited
        assertEquals(1, fm.Actualizar(f));                         // the bodies it rewrote
        // With fecfis set, the audit leaves 82's pending list.
        assertTrue(fm.Fisc_pendientes(82).isEmpty());
    }
}
