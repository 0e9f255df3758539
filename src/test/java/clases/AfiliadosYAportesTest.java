/*
 * Tests the member, address, contribution, slip, agreement and debt managers against the database
 * that Db drops and rebuilds before this class. The managers are built on conni and conn. Rows
 * that no manager writes are inserted with Db.sql. Each test uses its own account numbers so the
 * tests can share one database in any order. Float results are compared exactly, so the amounts
 * are values a float holds without rounding.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Members, addresses, contributions, payment slips and debts, as the front end calls them. */
class AfiliadosYAportesTest extends Db {

    @BeforeAll
    static void rows() throws Exception {
        Db.sql("INSERT INTO ta07 (ta07caratu, ta07codjuz, ta07ano, ta07numexp, ta07tipo) VALUES ('Perez c/ Gomez', '1234', 2020, 55, 'C');"
                + "INSERT INTO ap015 (idmotivo, motivo, descmotivo) VALUES (2, 'POB', 'Beneficio de pobreza')");
    }

    /**
     * GregorianCalendar counts months from zero, hence m - 1. For example, d(2021, 5, 4) is May 4,
     * 2021 at midnight in the default time zone.
     */
    static Date d(int y, int m, int day) {
        return new GregorianCalendar(y, m - 1, day).getTime();
    }

    @Test
    void memberIsFoundAsProfessional() throws Exception {
        // The apostrophe in the name checks that the insert quotes it. The read-back on the next
        // lines expects the name in upper case.
        new AfiliadoManager(conn).GrabarAfiliado(new Afiliado(100, 1, 0, "O'Brien", 1, 123, 1, 1, 1, "",
                d(2000, 1, 1), d(1970, 1, 1), 'M', null, null, null, 0, 1));
        ProfesioManager pm = new ProfesioManager(conni, conn);
        // The lookup by 123 must return the first two constructor values of the saved member, 100
        // and 1.
        assertArrayEquals(new int[] {100, 1}, pm.esAfiliadoAportesPostGres(123));
        assertEquals("O'BRIEN", ((Profesio) pm.Consultar("cuenta=100").get(0)).getNombre());
        Profesio leido = pm.Leer(((Profesio) pm.Consultar("cuenta=100").get(0)).getProfesio_id());
        assertEquals(List.of(100, 1, 1), List.of(leido.getCuenta(), leido.getPlan(), leido.getCprofe()));
        LibreCargoManager lc = new LibreCargoManager(conn);
        lc.Grabar(new LibreCargo(7L, 100, 1, d(2020, 1, 1), 100.5f, 20.25f, null));
        // The balance is 100.5 - 20.25 = 80.25, and all three numbers are exact in binary, so the
        // float comparison holds.
        assertEquals(80.25f, ((LibreCargo) lc.Consultar("profesio_id=7").get(0)).getSaldo());
    }

    @Test
    void addressesAndContacts() throws Exception {
        DomicilioManager dm = new DomicilioManager(conn);
        // GrabarDomicilio returns the new address number. The update and the delete below use that
        // number.
        long numdom = dm.GrabarDomicilio(new Domicilio(8L, 101, 1, 0, null, 1, "San Martin 1", "4221", 5000, 1));
        assertEquals("San Martin 1", dm.ObtenerDomicilio(8, 101, 1, 0).get(0).getDomici());
        dm.ActualizarDomicilio(new Domicilio(8L, 101, 1, 0, numdom, 1, "Av. O'Higgins 1234", "4222", 5000, 1));
        assertEquals("Av. O'Higgins 1234", dm.ObtenerDomicilio(8, 101, 1, 0).get(0).getDomici());
        // The deleted row count is 1.
        assertEquals(1, dm.BorrarDomicilio(numdom));
        new CorreoElectronicoManager(conn).GrabarEmail(new CorreoElectronico(8L, 101, 1, 0, null, "", "a@b.ar", 'S'));
        assertEquals(List.of("a@b.ar"), new ProfesioManager(conni, conn).TraerCorreos(8));
        LocalidadManager lm = new LocalidadManager(conni, conn);
        // Grabar returns an object whose id reads back the same city.
        assertEquals("Cordoba", lm.Leer(lm.Grabar(new Localidad(0, 5000, 1, "Cordoba", "A", 'X', 1)).getId()).getLocalidad());
    }

    @Test
    void contributionIsFoundByItsLawsuit() throws Exception {
        AporteManager am = new AporteManager(conni, conn);
        am.Grabari(new Aporte(102, 1, "1234", 2020, 55, 3, d(2021, 5, 4), d(2021, 5, 3), 500f, 2, 1, null, null, 10f));
        Aporte a = (Aporte) am.Aportesjuicio(102, "1234", 2020, 55).get(0);
        assertEquals("Perez c/ Gomez", a.getCaratula());
        assertEquals(500f, a.getAporte());
        am.Grabari(new Aporte(102, 1, "1234", 2020, 55, 3, d(2021, 5, 4), d(2021, 5, 3), 500f, 2, 1, null, null, 10f));
        // A second identical contribution is summed into the first, so 500 + 500 = 1000.
        assertEquals(1000f, ((Aporte) am.Aportesjuicio(102, "1234", 2020, 55).get(0)).getAporte(), "a repeated contribution is added up");
        am.Grabari(new Aporte(102, 1, "1234", 2020, 55, 4, d(2021, 6, 1), d(2021, 6, 1), 100f, 2, 1, null, null, 12.25f));
        // Register type 4 on another date is looked up on its own and keeps its own value, 12.25.
        assertEquals(12.25f, am.AportesjuicioxFechayTipoReg(102, "1234", 2020, 55, 4, d(2021, 6, 1)).getAporteius());
        ConformidadManager cm = new ConformidadManager(conn);
        long id = cm.Grabar(new Conformidad(null, 3L, d(2022, 2, 2), "ok", 50f));
        // ConfReg links regulation 9 to the conformity just saved. That lets ObtenerConformidad(9)
        // find its id and the amount 50.
        new ConfRegManager(conn).Grabar(new ConfReg(id, 9L));
        assertEquals(50f, cm.Leer(new ConfRegManager(conn).ObtenerConformidad(9).getIdconformidad()).getMonto());
    }

    @Test
    void slipPreloadedThenImputed() throws Exception {
        new AfiliadoManager(conn).GrabarAfiliado(new Afiliado(103, 1, 0, "Rossi", 1, 124, 1, 1, 1, "",
                null, null, 'F', null, null, null, 0, 1));
        Boleta_CabeceraManager bm = new Boleta_CabeceraManager(conni, conn);
        Boleta_Cabecera b = new Boleta_Cabecera(0, d(2022, 1, 1), d(2022, 1, 31), 1, "1234", 56, 2020, 11L,
                103, 1, 103, 1, 500f, 2f, null, null, d(2022, 1, 1), 3L, 0L, 250f);
        // GrabarPrecarga returns the slip number. The detail row, the read-back and the definitive
        // save all use it.
        long nro = bm.GrabarPrecarga(b);
        Boleta_DetalleManager dm = new Boleta_DetalleManager(conni, conn);
        dm.GrabarPrecarga(new Boleta_Detalle(nro, 0, 1, d(2022, 1, 1), 500f, 2f, "cuota"));
        assertEquals("ROSSI", bm.LeerBoletaInicio(nro).getNombreProfesional());
        assertEquals(1, dm.ConsultarPre("nroboleta=" + nro).size());
        // The definitive save works on the same header, with the number and an imputation date
        // set, so afterwards the slip is imputed but not yet collected.
        b.setNroboleta(nro);
        b.setFecha_imputacion(d(2022, 1, 5));
        bm.GrabarDef(b);
        assertEquals(nro, bm.ObtenerImputadasNOrecaudadas("1234", 2020, 56).get(0).getNroboleta());
        // Two ap014 rows point at the slip, which must count as more than one collection.
        Db.sql("INSERT INTO ap014 VALUES ('2022-02-01', " + nro + "), ('2022-03-01', " + nro + ")");
        assertEquals(2, bm.MasDeUnaRecaudacion(nro).size());
    }

    @Test
    void agreementsDebtsAndPendingNotices() throws Exception {
        // This inserts lawsuit 11, professional 9 with account 104, and one ta16 debt of 99.5 for
        // that account.
        Db.sql("INSERT INTO fi001 (id, codjuz, numexp, ano) VALUES (11, '1234', 55, 2020);"
                + "INSERT INTO ap001 (cuenta, digcon, nombre, profesio_id) VALUES (104, 1, 'Lopez', 9);"
                + "INSERT INTO ta16 VALUES (1, 104, 1, '2021-01-01', 7, 99.5)");
        ConvenioManager cm = new ConvenioManager(conni, conn);
        long nro = cm.GrabarCabecera(new Convenio(0, 11L, 9L, d(2022, 1, 1), d(2022, 6, 1), null, 1000f, "Calle 1", 5000, 1, 3L));
        // The detail row links regulation 19 to the agreement, so RegulacionBajoConvenio(19) finds
        // this agreement number.
        cm.GrabarDetalle(new DetalleConvenio(nro, 19L, 500f, null));
        assertEquals("LOPEZ", cm.TraerConveniosDeUnProfesional(9L).get(0).getNombre());
        assertEquals(nro, cm.RegulacionBajoConvenio(19L).getNrocon());
        assertEquals(99.5f, new DeudaManager(conni, conn).ConsultarDeuda("ta16cuenta=104").get(0).getTa16importe());
        ConvPendManager pm = new ConvPendManager(conn);
        pm.Grabar(new ConvPend(9L, d(2022, 1, 1), "cuota", 10f, d(2022, 2, 1)));
        assertEquals(1, pm.Listar(9).size());
        // After Pasar_Historico, the pending notice is no longer listed for professional 9.
        pm.Pasar_Historico();
        assertTrue(pm.Listar(9).isEmpty());
    }

    @Test
    void slipLogHasARowPerRegulationUntilComputed() throws Exception {
        Profesio aporta = new Profesio();
        aporta.setProfesio_id(12L);
        aporta.setCuenta(107);
        aporta.setDigcon(1);
        Juicio juicio = new Juicio(11L, "1234", 2020, 55, "x", 1, d(2020, 1, 1), 1L, 1L, 1L, "");
        Regulacion definitiva = new Regulacion(3L, 11L, 12L, null, null, 0f, 0f, 0f, null, "", 'N', 'N');
        Regulacion provisoria = new Regulacion(4L, 11L, 12L, null, null, 0f, 0f, 0f, null, "", 'N', 'N');
        AporteManager am = new AporteManager(conni, conn);
        // Two regulations give two log rows under one id, and computing that id counts 2.
        long id = am.grabar_log_boleta(aporta, aporta, juicio, List.of(definitiva, provisoria), d(2022, 1, 1));
        assertEquals(2, am.Computar_log_boleta(id, 3L));
    }

    @Test
    void frozenJusHoldsForItsPeriodOnly() throws Exception {
        // ap003 sets 1200 from February 1, 2020. ap003b sets 1000 for 2019 to 2021. The test
        // expects 1000 for the span ending February 5 and 1200 for the longer span ending March 5.
        Db.sql("INSERT INTO ap003 VALUES ('2020-02-01', 1200); INSERT INTO ap003b VALUES (30, 1000, '2019-01-01', '2021-01-01')");
        JusManager jm = new JusManager();
        assertEquals(List.of(1000f, 1200f), List.of(jm.Leer(d(2020, 1, 10), d(2020, 2, 5), 'N', 'N', conn),
                jm.Leer(d(2020, 1, 10), d(2020, 3, 5), 'N', 'N', conn)));
    }

    @Test
    void slipIsComputedOnceAndMustExist() throws Exception {
        Db.sql("INSERT INTO ap010 (id, cuenta, digcon, monto) VALUES (77, 100, 1, 500)");
        AporteManager am = new AporteManager(conni, conn);
        // The first compute of slip 77 returns 1.
        assertEquals(1, am.Computar_log_boleta(77L, 3L));
        // A second compute of the same slip is refused with "Boleta Ya Computada".
        AplicacionException twice = assertThrows(AplicacionException.class, () -> am.Computar_log_boleta(77L, 3L));
        assertTrue(twice.getMessage().startsWith("Boleta Ya Computada"), twice.getMessage());
        // A slip id with no ap010 row is refused with a different message.
        AplicacionException unknown = assertThrows(AplicacionException.class, () -> am.Computar_log_boleta(78L, 3L));
        assertTrue(unknown.getMessage().startsWith("Dicha boleta no se corresponde"), unknown.getMessage());
    }

    @Test
    void settledOrOutOfCourtContributionKeepsItsContributor() {
        AporteManager am = new AporteManager(conni, conn);
        Profesio otro = new Profesio();
        otro.setAfiliadoAportes(new int[] {200, 2});
        Aporte liquidado = new Aporte(105, 1, "1234", 2020, 55, 3, d(2021, 5, 4), null, 1f, 2, 1, d(2021, 6, 1), null, 0f);
        Aporte extrajudicial = new Aporte(105, 1, "8888", 2020, 55, 3, d(2021, 5, 4), null, 1f, 2, 1, null, null, 0f);
        // A contribution with a settlement date fails with code 5.
        assertEquals(5, assertThrows(AplicacionException.class, () -> am.Actualizari_Aportante(otro, liquidado, 1L)).getIntError());
        // One under court code 8888, for which this class inserts no lawsuit, fails with code 6.
        assertEquals(6, assertThrows(AplicacionException.class, () -> am.Actualizari_Aportante(otro, extrajudicial, 1L)).getIntError());
    }

    @Test
    void exemptionHoldsForItsRegulationOnly() throws Exception {
        Juicio juicio = new Juicio(11L, "1234", 2020, 55, "x", 1, d(2020, 1, 1), 1L, 1L, 1L, "");
        Regulacion regulacion = new Regulacion(3L, 11L, 9L, null, null, 0f, 0f, 0f, null, "", 'N', 'N');
        regulacion.setCuenta(106);
        regulacion.setDigcon(1);
        AporteExcencionManager em = new AporteExcencionManager(conn);
        // This saves an exemption with reason 2 for regulation 3. Loading it returns the reason
        // text inserted into ap015, and regulation 4 of the same lawsuit gets nothing.
        em.Grabar(juicio, new Fiscalizacion(), regulacion, 2, 6L, 300f, false);
        assertEquals("Beneficio de pobreza", ((AporteExcencion) em.Cargar("1234", 2020, 55, 106, 1, 3).get(0)).getMotivoexcencion());
        assertTrue(em.Cargar("1234", 2020, 55, 106, 1, 4).isEmpty());
    }

    @Test
    void emptyResultsFallBack() throws Exception {
        // With 'S' as the third argument, the test expects the fixed value 146.72.
        assertEquals(146.72f, new JusManager().Leer(d(2020, 1, 1), d(2020, 1, 1), 'S', 'N', conn));
        // Slip 999 is never saved, so reading it returns null.
        assertNull(new Boleta_CabeceraManager(conni, conn).LeerBoletaInicio(999));
        // With no values row, leerValores returns null.
        assertNull(new ObraSocialManager(conni, conn).leerValores());
    }
}
