package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Queries two databases: conn holds the ap0xx tables and conni holds ta01 and ta63. Row values
 * pass through the instance fields below, so concurrent calls on one instance overwrite each
 * other's values.
 */
public class ProfesioManager {
    
    private Connection conni;
    private Connection conn;
    /*
     * ATRIBUTOS DE CLASE PROFESIONAL
     */
    private Long profesio_id;/*codigo unico de profesional*/
    private String libro;/*indica el libro de registro*/
    private int folio;/*folio de libro de registro*/
    private int matri;/*matricula 6 digitos*/
    private String colegiocirc;
    private int tipdoc;/*tipo documento*/
    private int numdoc;/*nro documento*/
    private String nombre;/*nombre profesional*/
    private char sexo; /*M: MASCULINO - F: FEMENINO*/
    private String domlegal;/*calle - numero*/ //al menos uno
    private String telefolegal; //por lo menos uno debe estar
    private String email;
    private String activo;//si activo o inactivo
    private String celular;
    /*Localidad: para Calcular Provincia*/
    private Long localidad_id;
    /*Fecha Nacimiento en formato Date que sera usado para verificaciones*/
    private Date fecnac;
    private String comentarios;
    /*atributos de profesional como afiliado*/
    private int afiliadoAportes[]; //2 elementos => (cuenta - digito de consistencia)
    private int afiliadoDeudasPrestamos[]; //3 elementos => (cuenta - digito de consistencia - tipo)
    private int afiliadoIngresante[]; //2 elementos => (cuenta - digito de consistencia)
    private int cuenta;/*cuenta de afiliado*/
    private int digcon;/*digito de consistencia por la cuenta*/
    private int tipoafiliado;/*identificacion de afiliado*/

    /*Constructor
     * @parm conni: conexion con Informix
     * @parm conn: conexion con PostGreSQL
     * */
    public ProfesioManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;

    }

    /**
     * conni stays null here, so every method that queries conni throws NullPointerException, which
     * the catch blocks for SQLException do not stop.
     */
    public ProfesioManager(Connection conn) {
        this.conn = conn;

    }

    /* Transforma Date a String como formato de postgres
     @param fecha: fecha
     @return fecha como cadena para SQL
     * */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            cadena = new StringBuilder().append("'").append(fecha.getYear() + 1900).append("-").append(fecha.getMonth() + 1).
                    append("-").append(fecha.getDate()).append("'").toString();
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /*Carga todos los Profesionales
        @throws SQLException
     */
    public ArrayList Cargar() throws SQLException {

        ArrayList resultado = new ArrayList();
        String textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo FROM ap001 ORDER BY nombre ASC ";
        System.out.println("ProfesioMg.Cargar(): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) //si encontro
            {
                //campos de la tabla profesio
                profesio_id = resulta.getLong(1);
                libro = resulta.getString(2);
                folio = resulta.getInt(3);
                matri = resulta.getInt(4);
                tipdoc = resulta.getInt(5);
                numdoc = resulta.getInt(6);
                nombre = resulta.getString(7).toUpperCase();
                fecnac = resulta.getDate(8);
                cuenta = resulta.getInt(9);
                digcon = resulta.getInt(10);
                tipoafiliado = resulta.getInt(11);
                colegiocirc = resulta.getString(12);
                if (resulta.getString(13) != null) {
                    sexo = resulta.getString(13).charAt(0);
                } else {
                    sexo = '?';
                }
                //creo el objeto con los datos disponibles
                Profesio za = new Profesio(profesio_id, libro, folio, matri,
                        tipdoc, numdoc, nombre, fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo);
                //agrego a la Lista
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    /*Consulta para pop_up BASICOS
        @param criterio: condicion pasada desde la pagina
        @throws SQLException
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = new StringBuilder().append("SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo  FROM ap001 ").
                append(" WHERE ").append(criterio).append(" ").toString();
        System.out.println("ProfesioMg.Consultar(): " + textosql);
        Statement sql = conn.createStatement();
        //agrego SQL y Realizo consulta
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                //capturo los datos del registro
                profesio_id = resulta.getLong(1);
                libro = resulta.getString(2);
                folio = resulta.getInt(3);
                matri = resulta.getInt(4);
                tipdoc = resulta.getInt(5);
                numdoc = resulta.getInt(6);
                nombre = resulta.getString(7).toUpperCase();
                fecnac = resulta.getDate(8);
                cuenta = resulta.getInt(9);
                digcon = resulta.getInt(10);
                tipoafiliado = resulta.getInt(11);
                colegiocirc = resulta.getString(12);
                if (resulta.getString(13) != null) {
                    sexo = resulta.getString(13).charAt(0);
                } else {
                    sexo = '?';
                }
                //creo un objeto Profesio
                Profesio za = new Profesio(profesio_id, libro, folio, matri,
                        tipdoc, numdoc, nombre, fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo);
                //cargo el array (cuenta - digcon)
                int[] cuenta = new int[2];
                cuenta[0] = za.getCuenta();
                cuenta[1] = za.getDigcon();
                //agrego el array cuenta al objeto
                za.setAfiliadoAportes(cuenta);
                resultado.add(za); //lo agrego a la lista
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    /*Lee profesional para edicion
     @param profesioId: codigo de profesional vincular
     @thows SQLException
     */
    public Profesio Leer(Long profesioId) throws SQLException {
        Profesio prof = null;
        String textosql = new StringBuilder().append("SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo,plan,cprofe,fultng  FROM ap001 ").
                append(" WHERE profesio_id = ").append(String.valueOf(profesioId)).append(" ").toString();
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            if (resulta.next()) {
                profesio_id = resulta.getLong(1);
                libro = resulta.getString(2);
                folio = resulta.getInt(3);
                matri = resulta.getInt(4);
                tipdoc = resulta.getInt(5);
                numdoc = resulta.getInt(6);
                nombre = resulta.getString(7).toUpperCase();
                fecnac = resulta.getDate(8);
                cuenta = resulta.getInt(9);
                digcon = resulta.getInt(10);
                tipoafiliado = resulta.getInt(11);
                colegiocirc = resulta.getString(12);
                if (resulta.getString(13) != null) {
                    sexo = resulta.getString(13).charAt(0);
                } else {
                    sexo = '?';
                }
                prof = new Profesio(profesio_id, libro, folio, matri, tipdoc, numdoc, nombre,
                        fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo);
                prof.setPlan(resulta.getInt(14));
                prof.setCprofe(resulta.getInt(15));
                prof.setFultng(resulta.getDate(16));
            }//del resultSet
            resulta.close();
        }
        sql.close();
        return prof;
    }

    /*Trae los correos activos de un profesional*/
    public ArrayList TraerCorreos(long profesioid) throws SQLException {
        ArrayList correos = new ArrayList();
        String textosql = new StringBuilder().append("SELECT diremail  FROM ap021 ").
                append(" WHERE profesio_id = ").append(String.valueOf(profesioid)).append(" ").
                append("AND estemail='S' ").toString();
        System.out.println("ProfesioMg.TraerCorreos(profesio_id): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            correos.add(resulta.getString(1));
        }
        resulta.close();
        sql.close();
        return correos;
    }

    /*Lee profesional por matricula
     @param matricula: matricula del profesional
     @thows SQLException
     */
    public Profesio Leer(int matricula) throws SQLException {
        Profesio prof = null;
        String textosql = new StringBuilder().append("SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo  FROM ap001 ").
                append(" WHERE matricula = ").append(String.valueOf(matricula)).append(" ").toString();
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            if (resulta.next()) {
                profesio_id = resulta.getLong(1);
                libro = resulta.getString(2);
                folio = resulta.getInt(3);
                matri = resulta.getInt(4);
                tipdoc = resulta.getInt(5);
                numdoc = resulta.getInt(6);
                nombre = resulta.getString(7).toUpperCase();
                fecnac = resulta.getDate(8);
                cuenta = resulta.getInt(9);
                digcon = resulta.getInt(10);
                tipoafiliado = resulta.getInt(11);
                colegiocirc = resulta.getString(12);
                if (resulta.getString(13) != null) {
                    sexo = resulta.getString(13).charAt(0);
                } else {
                    sexo = '?';
                }
                prof = new Profesio(profesio_id, libro, folio, matri, tipdoc, numdoc, nombre,
                        fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo);
            }//del resultSet
            resulta.close();
        }
        sql.close();
        return prof;
    }

    /*Verifica si P.F. es afiliado; si no lo es devulve un arreglo de dos elementos con ceros en cada uno
  * 
  * */
    public int[] esAfiliadoAportesPostGres(int nroDocumento) {


        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;

        try {
            String consulta = new StringBuilder().append("SELECT cuenta, digcon FROM ap001").
                    append(" WHERE tipo in ").
                    append("(1,2,3,6,7,8,11,13,14,15)").
                    append(" AND ndocu = ").append(String.valueOf(nroDocumento)).
                    append(" ").append("UNION ").
                    append(" SELECT cuenta, digcon FROM ap001 ").
                    append(" WHERE tipo in (4,5) AND ndocu = ").
                    append(String.valueOf(nroDocumento)).
                    append(" ").append(" UNION ").
                    append(" SELECT af1.cuenta as cuenta, af1.digcon as digcon FROM ap001 as af1 ").
                    append(" WHERE (af1.tipo=81 OR af1.tipo=85) AND af1.ndocu = ").
                    append(String.valueOf(nroDocumento)).append(" ").
                    append(" AND not exists (select * from ap001 as af where af.ndocu=af1.ndocut and af.cuenta=af1.cuenta) ").
                    append(" ORDER BY cuenta ASC ").toString();

            System.out.println("SistemaWeb.ProfesionMg.esAfiliadoAportesPostGres(nroDocumento): " + consulta);

            Statement sql = conn.createStatement();

            ResultSet r = sql.executeQuery(consulta);

            if (r != null) {

                if (r.next()) //SI encontro al menos uno me quedo con los datos del primero
                {
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                }
                r.close();
            }
            sql.close();

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }

        return afiliado;
    }

    /*Encuentra si esta inhabilitado por deudas o prestamos; trae todos los cruzamientos que posee
     * @param nroDocumento: documento de profesional
     * @return ArrayList con arreglo de 3 elementos: cuenta, digito consistencia y tipo de afiliado
     * */
    public ArrayList<int[]> esAfiliadoDeudasYPrestamosPostGres(int nroDocumento) {
        ArrayList<int[]> resultado = new ArrayList<int[]>();

        try {
            String consulta = new StringBuilder().append("SELECT cuenta, digcon, tipo FROM ap001 ").
                    append("WHERE tipo in ").
                    append("(1,2,3,4,6,7,8,10,11,12,13,14,15) ").
                    append("AND ndocu= ").append(String.valueOf(nroDocumento)).
                    append(" UNION ").
                    append(" SELECT af1.cuenta as cuenta, af1.digcon as digcon, af1.tipo as tipo FROM ap001 as af1 ").
                    append(" WHERE (af1.tipo=81 OR af1.tipo=85) AND af1.ndocu = ").
                    append(String.valueOf(nroDocumento)).append(" ").
                    append(" AND not exists (select * from ap001 as af where af.ndocu=af1.ndocut and af.cuenta=af1.cuenta) ").
                    append(" ORDER BY tipo ASC ").toString();

            System.out.println("ProfesionMg.esAfiliadoDeudasYPrestamosPostGres(nroDocumento): " + consulta);

            Statement sql = conn.createStatement();

            ResultSet r = sql.executeQuery(consulta);

            if (r != null) {
                while (r.next()) //agrego cada registro encontrado
                {
                    int afiliado[] = new int[3];
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                    afiliado[2] = r.getInt(3);
                    resultado.add(afiliado);

                }
                r.close();
            }

            sql.close();


        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }


        return resultado;
    }

    /* Verifica si P.F. es afiliado ingresante; si no lo es devulve un arreglo de dos elementos con ceros en cada uno
     * @param nroDocumento
     * @return arreglo con dos elementos (cuenta-digcon)
     * */
    public int[] esAfiliadoIngresantePostGres(int nroDocumento) {
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;

        try {
            String consulta = "SELECT cuenta, digcon FROM ap001 " +
                    "WHERE plan in (1,31,32,33,34) AND tipo in (1,2) " +
                    "AND ndocu = " + String.valueOf(nroDocumento) + " ";

            Statement sql = conn.createStatement();
            ResultSet r = sql.executeQuery(consulta);
            if (r != null) {
                if (r.next()) //SI encontro al menos uno me quedo con los datos del primero
                {
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                    System.out.println("ProfesionMg.esAfiliadoIngresantePostGres(nroDocumento): se cierra el pipe con Informix ");


                }
                r.close();
            }
            sql.close();

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }

        return afiliado;
    }

    /*Identificar de tipo de Afiliado y caracteristica: obrasocial y/o aportes
     @param t: tipo de afiliado
     @throws SQLException
     */
    public TipoAfiliado ObtenerTipoAfiliado(int t) throws SQLException {
        TipoAfiliado tipoafiliado = null;
        String textosql = new StringBuilder().append("SELECT tipo, descri, obdeto, aporte  FROM ap017 ").
                append(" WHERE tipo = ").append(String.valueOf(t)).append(" ").toString();
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            if (resulta.next()) {
                //obtengo campos de TIPO
                int tipo = resulta.getInt(1);
                String desc = resulta.getString(2);
                char obdeto = (resulta.getString(3)).charAt(0);
                char aporte = (resulta.getString(4)).charAt(0);
                //armo objeto TipoAfiliado
                tipoafiliado = new TipoAfiliado(tipo, desc, obdeto, aporte);
            }//del resultSet
            resulta.close();
        }
        sql.close();
        return tipoafiliado;
    }

    /*Verificar si es afiliado a la OBRA SOCIAL
 @param elprofesio (profesional)
 @retorn boolean
     * */
    public boolean esAfiliadoObraSocial(Profesio elprofesio) {
        int tipoAfiliado = elprofesio.getTipoAfiliado();
        if (tipoAfiliado == 1 || tipoAfiliado == 6 || (tipoAfiliado >= 8 && tipoAfiliado <= 12)) {
            return true;
        } else {
            return false;
        }
    }

    /*Trae Adherentes de un Profesional segun la condicion indicada
     @param consulta:SQL de consulta
     @return ArrayList
     * */
    public ArrayList<Adherente> ConsultarAdherente(String consulta) throws SQLException {
        ArrayList lista = new ArrayList();
        String textosql = new StringBuilder().append("SELECT * FROM ap001a").
                append(" WHERE ").append(consulta).append(" ").toString();
        System.out.println("AfiliadoMg.ConsultarAdherente(): " + textosql);

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            //obtengo campos de TABLE AFILIADO_ADHERENTES
            long titular = resulta.getLong(1);
            long adherente = resulta.getLong(2);
            Date fecalta = resulta.getDate(3);
            Date fecbaja = resulta.getDate(4);
            long ualta = resulta.getLong(5);
            long ubaja = resulta.getLong(6);
            //armo objeto
            Adherente adh = new Adherente(titular, adherente, fecalta, fecbaja, ualta, ubaja);
            //agrego a la lista
            lista.add(adh);
        }
        resulta.close();
        sql.close();
        return lista;
    }

    /**
     * @param nroDocumento
     * @return cuenta y digito verificador
     */
    public int[] esAfiliadoAportes(int nroDocumento) {

        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            String consulta =
                    "Select ta01cuenta, ta01digcon "
                            + "from ta01 "
                            + "where ta01tipo in (1,2,3,6,7,14,15) "
                            + "and ta01cuenta < 12000 "
                            + "and ta01ndocu= " + String.valueOf(nroDocumento) + " "
                            + "UNION Select ta01cuenta, ta01digcon "
                            + "from ta01 "
                            + "where ta01tipo in (4,5) "
                            + "and ta01ndocu= " + String.valueOf(nroDocumento) + " ";

            System.out.println("ProfesionMg.esAfiliadoAportes(nroDocumento): " + consulta);

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();

            if (r != null) {

                if (r.next()) //SI encontro al menos uno me quedo con los datos del primero
                {
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                }
                r.close();
            }
            pstmt.close();

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }


        return afiliado;
    }

    /**
     * @param nroDocumento:indica el numero de dni
     * @return lista de arreglos con cuenta, digito verificador y tipo
     */
    public ArrayList<int[]> esAfiliadoDeudasYPrestamos(int nroDocumento) {

        ArrayList<int[]> resultado = new ArrayList<int[]>();
        try {
            String consulta = "Select ta01cuenta, ta01digcon, ta01tipo from ta01 "
                    + "where ta01tipo in (1,2,3,4,6,7,8,10,11,12,13,14,15) "
                    + "and ta01ndocu= " + String.valueOf(nroDocumento) + " order by ta01tipo asc ";

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();

            if (r != null) {
                while (r.next()) //agrego cada registro encontrado
                {
                    int afiliado[] = new int[3];
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                    afiliado[2] = r.getInt(3);
                    resultado.add(afiliado);
                }
                r.close();
            }

            pstmt.close();

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }

        return resultado;
    }

    /**
     * @param texto condicion SQL
     * @return Afiliados
     * @throws SQLException
     */
    public ArrayList<Profesio> Consultari(String texto) throws SQLException {
        String consulta = "Select * from ta01 where " + texto;
        PreparedStatement pstmt = conni.prepareStatement(consulta);
        ResultSet r = pstmt.executeQuery();

        ArrayList<Profesio> encontrados = new ArrayList<Profesio>();

        if (r != null) {
            while (r.next()) {
                Profesio pencontrado = new Profesio();
                // Fixed values fill fields ta01 does not supply: activo "n", folio 0, libro "1",
                // matricula 999999 and localidad 1.
                pencontrado.setActivo("n");
                pencontrado.setDomlegal(r.getString(17));
                // Falls back to column 4 and then to a fixed text, so domlegal is never null here.
                if (pencontrado.getDomlegal() == null) {
                    pencontrado.setDomlegal(r.getString(4)); //ta01domfisc
                    if (pencontrado.getDomlegal() == null) {
                        pencontrado.setDomlegal("Consultar Domicilio LEGAL 000");
                    }

                }
                pencontrado.setEmail(r.getString(22));
                pencontrado.setFecnac(r.getDate(15));
                // A missing birth date becomes the current date and time, so callers cannot tell
                // it was absent.
                if (pencontrado.getFecnac() == null) {
                    pencontrado.setFecnac(new Date());
                }

                pencontrado.setFolio(0);
                pencontrado.setLibro("1");
                pencontrado.setMatri(999999); //respetar el formato de matricula nueva 6
                // dígitos
                pencontrado.setLocalidad_id(1L);
                // A null name column throws NullPointerException at trim.
                pencontrado.setNombre(r.getString(3).trim());
                pencontrado.setNumdoc(r.getInt(9));
                pencontrado.setTipdoc(r.getInt(8));
                pencontrado.setTelefolegal(r.getString(18));
                pencontrado.setSexo(r.getString(16) != null ? r.getString(16).charAt(0) : '?');
                int elafi[] = new int[2];
                elafi[0] = r.getInt(1);
                elafi[1] = r.getInt(2);
                pencontrado.setTipoAfiliado(r.getInt(12));
                pencontrado.setAfiliadoAportes(elafi);
                encontrados.add(pencontrado);
            }
            r.close();
        }
        pstmt.close();
        return encontrados;

    }

    /**
     * @param elprofesio profesional a verificar
     * @param conn conexion
     * @return 2 argumentos[cuenta,digito de control]
     * */
    public int[] esAfiliado(Profesio elprofesio, Connection conn) {
        int contador = 0;
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            String consulta = "Select ta01cuenta, ta01digcon "
                    + "from ta01 "
                    + "where ta01tipo in (1,2) and ta01ndocu= " + elprofesio.getNumdoc();

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();

            if (r != null) {

                if (r.next()) //SI encontro al menos uno me quedo con los datos del primero
                {
                    contador++;
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);

                }
                r.close();
            }
            pstmt.close();

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }


        return afiliado;
    }

    /**
     * @param elprofesio
     * @param conni
     * @return the numbers list
     */
    public List<int[]> cuentas(Profesio elprofesio, Connection conni) {
        int contador = 0;
        List<int[]> numeros = new ArrayList<int[]>();
        try {
            String consulta = "Select ta01cuenta, ta01digcon "
                    + "from ta01 "
                    + "where ta01ndocu= " + elprofesio.getNumdoc();

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();

            if (r != null) {

                while (r.next()) //SI encontro al menos uno
                {
                    int[] afiliado = new int[2];
                    contador++;
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                    numeros.add(afiliado);
                }
                r.close();
            }
            pstmt.close();
            if (numeros.size() > 0) {
                //Ordeno los Codigos de Cuenta de menor a mayor
                List ordenado = new ArrayList();
                for (int i = 0; i < numeros.size(); i++) {
                    ordenado.add(numeros.get(i)[0]);
                }
                java.util.Collections.sort(ordenado);
                int pos = 0;
                for (int i = 0; i < ordenado.size(); i++) {
                    // The Integer is unboxed to int, so values are compared rather than
                    // references; if several rows share the lowest cuenta, the last one found is
                    // moved to the front.
                    if ((Integer) ordenado.get(0) == numeros.get(i)[0]) {
                        pos = i;
                    }
                }
                Collections.swap(numeros, 0, pos); //La primer posicion es la cuenta menor
            }

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }


        return numeros;
    }

    /**
     * @param cuenta
     * @param digcon
     * @return the numbers list
     * @throws SQLException
     */
    public ArrayList<int[]> cuentasCedentes(int cuenta, int digcon) throws SQLException {
        ArrayList<int[]> resultado = new ArrayList<int[]>();
        String consulta = "SELECT ta63ctaced, ta63digced FROM ta63"
                + " WHERE ta63cuenta = " + cuenta + " AND ta63digcon = " + digcon;
        PreparedStatement pstmt = conni.prepareStatement(consulta);
        ResultSet r = pstmt.executeQuery();
        if (r != null) {
            while (r.next()) {
                int cedente[] = new int[2];
                cedente[0] = r.getInt(1); //cuenta
                cedente[1] = r.getInt(2); //digcon
                resultado.add(cedente);
            }
            r.close();
        }
        pstmt.close();
        return resultado;
    }

    /**
     * @param cuenta
     * @param digcon
     * @return the numbers list
     * @throws SQLException
     */
    public ArrayList<int[]> cuentaCesionaria(int cuenta, int digcon) throws SQLException {
        ArrayList<int[]> resultado = new ArrayList<int[]>();
        String consulta = "SELECT ta63cuenta, ta63digcon FROM ta63 "
                + "WHERE ta63ctaced = " + cuenta + " AND ta63digced = " + digcon;

        PreparedStatement pstmt = conni.prepareStatement(consulta);
        ResultSet r = pstmt.executeQuery();
        if (r != null) {
            while (r.next()) {
                int cesionante[] = new int[2];
                cesionante[0] = r.getInt(1); //cuenta
                cesionante[1] = r.getInt(2); //digcon
                resultado.add(cesionante);
            }
            r.close();
        }
        pstmt.close();
        return resultado;
    }

    /**
     * @param nroDocumento:indica el numero de dni
     * @return cuenta y digito verificador
     */
    public int[] esAfiliadoIngresante(int nroDocumento) {
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            String consulta = "Select ta01cuenta, ta01digcon From ta01 "
                    + "Where ta01tipo in (1,2) and (ta01cuenta between 5612 and 9999) "
                    + "and ta01ndocu= " + String.valueOf(nroDocumento) + " ";

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();

            if (r != null) {
                if (r.next()) //SI encontro al menos uno me quedo con los datos del primero
                {
                    afiliado[0] = r.getInt(1);
                    afiliado[1] = r.getInt(2);
                }
                r.close();
            }
            pstmt.close();

        } catch (SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }
}
