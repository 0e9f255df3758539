/*
 * Reads professional and affiliate records through two JDBC connections and returns them as
 * Profesio objects, TipoAfiliado lookups, string lists and small int arrays of account data.
 * Methods on conn query ap001, ap017 and ap021, while methods on the conni field (or, in cuentas,
 * a conni argument) query ta01 and ta63, and several of the latter repeat a conn check on ta01.
 * Each method concatenates its arguments into the SQL text, runs it and reads columns by position.
 * When no exception occurs, it closes the result set and then the statement before returning. The
 * methods that build a Profesio from a row copy the row into the instance's row fields first, so
 * those fields end up holding the last row read. The account methods that catch SQLException print
 * it and return their default, while the others throw to the caller.
 */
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

public class ProfesioManager {

    /**
     * Connection for the ta01 and ta63 queries; it stays null when the one-argument constructor is
     * used.
     */
    private Connection conni;
    /**
     * Connection for the ap001, ap017 and ap021 queries.
     */
    private Connection conn;

    public ProfesioManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Leaves conni null, so an instance built this way can only use the methods that query through
     * conn; the others hit a NullPointerException when they call prepareStatement.
     */
    public ProfesioManager(Connection conn) {
        this.conn = conn;
    }
    /**
     * Row fields are scratch storage that every read method overwrites, so calls on one instance
     * must not run at the same time.
     */
    private Long profesio_id;
    private String libro;
    private int folio;
    private int matri;
    private String colegiocirc;
    private int tipdoc;
    private int numdoc;
    private String nombre;
    private char sexo;
    private String domlegal;
    private String telefolegal;
    private String email;
    private String activo;
    private String celular;
    private Long localidad_id;
    private Date fecnac;
    private String comentarios;
    private int afiliadoAportes[];
    private int afiliadoDeudasPrestamos[];
    private int afiliadoIngresante[];
    private int cuenta;
    private int digcon;
    private int tipoafiliado;

    /**
     * Builds a quoted year-month-day SQL literal without zero padding, adding 1900 to getYear and
     * 1 to the zero-based getMonth; for example 5 March 1980 gives '1980-3-5', and a null date
     * gives the unquoted word NULL.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            cadena = "'" + (fecha.getYear() + 1900) + "-"
                    + (fecha.getMonth() + 1)
                    + "-" + fecha.getDate() + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * Devuelve el arreglo ArrayList de registros cargados en la tabla odbc
     * 'ap001'
     *
     * @return Una instancia de una clase que implementa la interfaz List
     *
     */
    public ArrayList Cargar() throws SQLException {

        ArrayList resultado = new ArrayList();
        // Column positions in this SELECT match the getXxx indexes in the loop, so adding or
        // reordering columns means renumbering those reads.
        String textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo"
                + " FROM ap001"
                + " ORDER BY nombre ASC ";
        System.out.println("ProfesioMg.Cargar(): " + textosql);

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        while (resulta.next()) {
            profesio_id = resulta.getLong(1);
            libro = resulta.getString(2);
            folio = resulta.getInt(3);
            matri = resulta.getInt(4);
            tipdoc = resulta.getInt(5);
            numdoc = resulta.getInt(6);
            // The name column is expected to be non-null, since toUpperCase is called on it
            // directly.
            nombre = resulta.getString(7).toUpperCase();
            fecnac = resulta.getDate(8);
            cuenta = resulta.getInt(9);
            digcon = resulta.getInt(10);
            tipoafiliado = resulta.getInt(11);
            colegiocirc = resulta.getString(12);
            // A null sex column becomes '?'; otherwise only its first character is kept, so "AB"
            // gives 'A'.
            if (resulta.getString(13) != null) {
                sexo = resulta.getString(13).charAt(0);
            } else {
                sexo = '?';
            }
            Profesio za = new Profesio(profesio_id, libro, folio, matri, tipdoc, numdoc, nombre, fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo); //instancia nueva clase de profesionales 

            resultado.add(za); //agrega el nuevo profesional
        }

        resulta.close();
        sql.close();
        return resultado;   //devuelve todos
    }

    /**
     * Devuelve el arreglo ArrayList de registros cargados en la tabla odbc
     * 'ap001' que satisfacen el criterio especificado
     *
     * @param criterio criterio SQL para seleccionar los registros buscados
     * @return Una instancia de una clase que implementa la interfaz List
     */
    public ArrayList Consultar(String criterio) throws SQLException {

        ArrayList resultado = new ArrayList();
        String textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo "
                + " FROM ap001 "
                + " WHERE " + criterio + " ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        while (resulta.next()) {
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

            Profesio za = new Profesio(profesio_id, libro, folio, matri, tipdoc, numdoc, nombre, fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo); //instancia nueva clase de profesionales 
            resultado.add(za); //agrega el nuevo profesional
        }

        resulta.close();
        sql.close();
        return resultado;   //devuelve todos
    }

    /**
     * Devuelve una instancia de la clase correspondiente cargada con los datos
     * del registro cuya clave es igual a la valor suministrado
     *
     * @param profesioId valor de la clave del registro buscado
     * @return Una instancia de la clase Profesio construida sobre la base de
     * los datos del registro correspondiente a la clave indicada o null si no
     * se encuentra dicho registro
     */
    public Profesio Leer(Long profesioId) throws SQLException {

        Profesio prof = null;
        String textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo "
                + " FROM ap001 "
                + " WHERE profesio_id = " + String.valueOf(profesioId) + " ";
        System.out.println("ProfesioMg.Leer(id): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        // Only the first matching row is turned into a Profesio; any later rows are ignored.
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
            prof = new Profesio(profesio_id, libro, folio, matri, tipdoc, numdoc, nombre, fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo);
        }
        resulta.close();
        sql.close();
        return prof;
    }

    public ArrayList TraerCorreos(long profesioid) throws SQLException {

        ArrayList correos = new ArrayList();
        String textosql = "SELECT diremail "
                + " FROM ap021 "
                + " WHERE profesio_id = " + String.valueOf(profesioid) + " AND estemail='S' ";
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

    /**
     * Same reading as Leer(Long) but matched on matricula; when several rows share it, the first
     * row the database returns is used, or null when there is none.
     */
    public Profesio Leer(int matricula) throws SQLException {

        Profesio prof = null;
        String textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo "
                + " FROM ap001 "
                + " WHERE matricula = " + String.valueOf(matricula) + " ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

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
            prof = new Profesio(profesio_id, libro, folio, matri, tipdoc, numdoc, nombre, fecnac, cuenta, digcon, tipoafiliado, colegiocirc, sexo);
        }
        resulta.close();
        sql.close();
        return prof;
    }

    /**
     * Returns {cuenta, digcon} from the first row of a three-part UNION, or {0, 0} when nothing
     * matches or the query fails, since the SQLException is caught and only printed.
     */
    public int[] esAfiliadoAportesPostGres(int nroDocumento) {
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            // The third branch keeps tipo 81 or 85 rows only when no ap001 row has ndocu equal to
            // that row's ndocut with the same cuenta. UNION drops duplicate pairs, and ORDER BY
            // cuenta makes the first row the lowest account, so accounts 300 and 120 yield 120.
            String consulta = "SELECT cuenta, digcon FROM ap001 "
                    + "WHERE tipo in (1,2,3,6,7,14,15) AND ndocu = " + String.valueOf(nroDocumento) + " "
                    + "UNION "
                    + " SELECT cuenta, digcon FROM ap001 "
                    + " WHERE tipo in (4,5) AND ndocu = " + String.valueOf(nroDocumento) + " "
                    + " UNION "
                    + " SELECT af1.cuenta as cuenta, af1.digcon as digcon FROM ap001 as af1 "
                    + " WHERE (af1.tipo=81 OR af1.tipo=85) AND af1.ndocu = " + String.valueOf(nroDocumento) + " "
                    + " AND not exists (select * from ap001 as af where af.ndocu=af1.ndocut and af.cuenta=af1.cuenta) "
                    + " ORDER BY cuenta ASC ";
            System.out.println("ProfesionMg.esAfiliadoAportesPostGres(nroDocumento): " + consulta);
            Statement sql = conn.createStatement();
            ResultSet r = sql.executeQuery(consulta);
            if (r.next()) {
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
            }
            r.close();
            sql.close();
        } catch (java.sql.SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }

    /**
     * Devuelve una lista de cuentas y tipos donde debe o presto
     *
     * @param nroDocumento
     */
    public ArrayList<int[]> esAfiliadoDeudasYPrestamosPostGres(int nroDocumento) {
        // Each element is a new {cuenta, digcon, tipo} array, listed in ascending tipo order.
        ArrayList<int[]> resultado = new ArrayList<int[]>();

        try {
            // Applies the same ndocut exclusion to tipo 81 and 85 as esAfiliadoAportesPostGres,
            // with a longer tipo list in one branch and no separate 4/5 branch.
            String consulta = "SELECT cuenta, digcon, tipo FROM ap001 WHERE tipo in (1,2,3,4,6,7,8,10,11,12,13,14,15) AND ndocu= " + String.valueOf(nroDocumento) + " "
                    + "UNION "
                    + " SELECT af1.cuenta as cuenta, af1.digcon as digcon, af1.tipo as tipo FROM ap001 as af1 "
                    + " WHERE (af1.tipo=81 OR af1.tipo=85) AND af1.ndocu = " + String.valueOf(nroDocumento) + " "
                    + " AND not exists (select * from ap001 as af where af.ndocu=af1.ndocut and af.cuenta=af1.cuenta) "
                    + " ORDER BY tipo ASC ";
            System.out.println("ProfesionMg.esAfiliadoDeudasYPrestamosPostGres(nroDocumento): " + consulta);
            Statement sql = conn.createStatement();
            ResultSet r = sql.executeQuery(consulta);
            while (r.next()) {
                int afiliado[] = new int[3];
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
                afiliado[2] = r.getInt(3);
                resultado.add(afiliado);
            }
            r.close();
            sql.close();
        } catch (java.sql.SQLException e) {
            // On failure the error is printed and the rows read so far are returned, which may be
            // an empty list.
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return resultado;
    }

    public int[] esAfiliadoIngresantePostGres(int nroDocumento) {
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            // BETWEEN is inclusive, so cuenta 5612 and cuenta 9999 both qualify; without ORDER BY,
            // when several rows match, the first one the database returns wins and {0, 0} is
            // returned when none do.
            String consulta = "SELECT cuenta, digcon FROM ap001 WHERE tipo in (1,2) AND (cuenta between 5612 AND 9999) AND ndocu = " + String.valueOf(nroDocumento) + " ";
            System.out.println("ProfesionMg.esAfiliadoIngresantePostGres(nroDocumento): " + consulta);
            Statement sql = conn.createStatement();
            ResultSet r = sql.executeQuery(consulta);
            if (r.next()) {
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
            }
            r.close();
            sql.close();
        } catch (java.sql.SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }

    /**
     * Devuelve la instancia de TipoAfiliado para ese ID
     */
    public TipoAfiliado ObtenerTipoAfiliado(int t) throws SQLException {

        // Stays null, and is returned as null, when no ap017 row has the requested tipo.
        TipoAfiliado tipoafiliado = null;

        String textosql = "SELECT tipo, descri, obdeto, aporte "
                + " FROM ap017 "
                + " WHERE tipo = " + String.valueOf(t) + " ";

        Statement sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta.next()) {

            int tipo = resulta.getInt(1);
            String desc = resulta.getString(2);
            // obdeto and aporte keep only their first character, so both columns must be non-null
            // and non-empty.
            char obdeto = resulta.getString(3).charAt(0);
            char aporte = resulta.getString(4).charAt(0);
            tipoafiliado = new TipoAfiliado(tipo, desc, obdeto, aporte);
        }
        resulta.close();
        sql.close();
        return tipoafiliado;
    }

    /**
     * Mirrors esAfiliadoAportesPostGres on ta01 through conni, returning {0, 0} when nothing
     * matches or the query fails.
     */
    public int[] esAfiliadoAportes(int nroDocumento) {
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            // The cuenta < 12000 limit applies only to the first branch, and there is neither an
            // 81/85 branch nor an ORDER BY, so the returned pair is whichever row the database
            // yields first.
            String consulta = "Select ta01cuenta, ta01digcon from ta01 where ta01tipo in (1,2,3,6,7,14,15) and ta01cuenta < 12000 and ta01ndocu= " + String.valueOf(nroDocumento)
                    + " UNION "
                    + "Select ta01cuenta, ta01digcon from ta01 where ta01tipo in (4,5) and ta01ndocu= " + String.valueOf(nroDocumento) + " ";
            System.out.println("ProfesionMg.Informix_esAfiliadoAportes(nroDocumento): " + consulta);

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();
            if (r.next()) {
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
            }
            r.close();
            pstmt.close();
        } catch (java.sql.SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }

    /**
     * Devuelve una lista de cuentas y tipos donde debe o presto
     *
     * @param nroDocumento
     */
    public ArrayList<int[]> esAfiliadoDeudasYPrestamos(int nroDocumento) {
        ArrayList<int[]> resultado = new ArrayList<int[]>();

        try {
            // Rows come back as {cuenta, digcon, tipo} in ascending tipo order. On failure the
            // error is printed and the rows read so far are kept.
            String consulta = "Select ta01cuenta, ta01digcon, ta01tipo from ta01 where ta01tipo in (1,2,3,4,6,7,8,10,11,12,13,14,15) and ta01ndocu= " + String.valueOf(nroDocumento) + " order by ta01tipo asc ";
            System.out.println("ProfesionMg.Informix_esAfiliadoDeudasYPrestamos(nroDocumento): " + consulta);

            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();
            while (r.next()) {
                int afiliado[] = new int[3];
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
                afiliado[2] = r.getInt(3);
                resultado.add(afiliado);
            }
            r.close();
            pstmt.close();
        } catch (java.sql.SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return resultado;
    }

    /**
     * texto is appended after WHERE as a full condition; because of SELECT * every value is read
     * by column position, so the mapping below depends on ta01's column order, and SQLException
     * reaches the caller.
     */
    public ArrayList<Profesio> Consultari(String texto) throws SQLException {
        String consulta = "Select * from ta01 where " + texto;
        System.out.println("ProfesioMg.Consultari(texto): " + consulta);
        PreparedStatement pstmt = conni.prepareStatement(consulta);
        ResultSet r = pstmt.executeQuery();
        ArrayList<Profesio> encontrados = new ArrayList<Profesio>();
        while (r.next()) {
            Profesio pencontrado = new Profesio();
            // Values the query does not supply are fixed: activo "n", folio 0, libro "1", matri
            // 999999 and localidad_id 1.
            pencontrado.setActivo("n");
            // The address falls back from column 17 to column 4, then to a fixed text when both
            // are null.
            pencontrado.setDomlegal(r.getString(17));
            if (pencontrado.getDomlegal() == null) {
                pencontrado.setDomlegal(r.getString(4));
                if (pencontrado.getDomlegal() == null) {
                    pencontrado.setDomlegal("Consultar Domicilio LEGAL 000");
                }
            }
            pencontrado.setEmail(r.getString(22));
            pencontrado.setFecnac(r.getDate(15));
            // A missing birth date is replaced by the current date and time.
            if (pencontrado.getFecnac() == null) {
                pencontrado.setFecnac(new Date());
            }
            pencontrado.setFolio(0);
            pencontrado.setLibro("1");
            pencontrado.setMatri(999999);
            pencontrado.setLocalidad_id(1L);
            // trim is called directly on column 3, so that column must be non-null.
            pencontrado.setNombre(r.getString(3).trim());
            pencontrado.setNumdoc(r.getInt(9));
            pencontrado.setTipdoc(r.getInt(8));
            pencontrado.setTelefolegal(r.getString(18));
            // charAt(0) on column 16 needs a non-null, non-empty value.
            pencontrado.setSexo(r.getString(16).charAt(0));

            // The first two columns are stored as the two-element afiliadoAportes array, the same
            // shape the esAfiliado methods return.
            int elafi[] = new int[2];
            elafi[0] = r.getInt(1);
            elafi[1] = r.getInt(2);
            pencontrado.setTipoAfiliado(r.getInt(12));
            pencontrado.setAfiliadoAportes(elafi);
            encontrados.add(pencontrado);
        }
        r.close();
        pstmt.close();
        return encontrados;
    }

    /**
     * Returns {cuenta, digcon} of the first tipo 1 or 2 ta01 row with the Profesio's document
     * number, or {0, 0}; the query runs on the conni field and elprofesio must be non-null.
     */
    public int[] esAfiliado(Profesio elprofesio, Connection conn) {
        int contador = 0;
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            String consulta = "Select ta01cuenta, ta01digcon from ta01 where ta01tipo in (1,2) and ta01ndocu= " + elprofesio.getNumdoc();
            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();
            if (r.next()) {
                contador++;
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
            }
            r.close();
            pstmt.close();
        } catch (java.sql.SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }

    /**
     * Lists every {cuenta, digcon} pair for the document number, using the connection passed in,
     * then moves a pair with the lowest cuenta to the front.
     */
    public List<int[]> cuentas(Profesio elprofesio, Connection conni) {
        int contador = 0;
        List<int[]> numeros = new ArrayList<int[]>();
        try {
            String consulta = "Select ta01cuenta, ta01digcon from ta01 where ta01ndocu= " + elprofesio.getNumdoc();
            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();
            while (r.next()) {
                int afiliado[] = new int[2];
                contador++;
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
                numeros.add(afiliado);
            }
            r.close();
            pstmt.close();
            // The cuentas are copied and sorted to find the minimum. pos ends at the last index
            // holding it, and swapping with index 0 leaves the other pairs in place except the
            // displaced one, so [700, 150, 420] becomes [150, 700, 420].
            if (numeros.size() > 0) {
                List ordenado = new ArrayList();
                for (int i = 0; i < numeros.size(); i++) {
                    ordenado.add(numeros.get(i)[0]);
                }
                Collections.sort(ordenado);
                int pos = 0;
                for (int i = 0; i < ordenado.size(); i++) {
                    // The cast unboxes the Integer stored in the raw list so it can be compared
                    // with the int cuenta.
                    if ((int) ordenado.get(0) == numeros.get(i)[0]) {
                        pos = i;
                    }
                }
                // lleva al frente la cuenta de la posicion encontrada
                Collections.swap(numeros, 0, pos);
            }

        } catch (java.sql.SQLException e) {
            // On failure the error is printed and any pairs already read are returned without the
            // reordering.
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return numeros;
    }

    /**
     * Returns the ta63ctaced and ta63digced pairs of ta63 rows whose ta63cuenta and ta63digcon
     * equal the arguments; the list is empty when none match and SQLException reaches the caller.
     */
    public ArrayList<int[]> cuentasCedentes(int cuenta, int digcon) throws SQLException {

        ArrayList<int[]> resultado = new ArrayList<int[]>();
        String consulta = "SELECT ta63ctaced, ta63digced FROM ta63 WHERE ta63cuenta = " + cuenta + " AND ta63digcon = " + digcon;
        PreparedStatement pstmt = conni.prepareStatement(consulta);
        ResultSet r = pstmt.executeQuery();
        while (r.next()) {
            int cedente[] = new int[2];
            cedente[0] = r.getInt(1);
            cedente[1] = r.getInt(2);
            resultado.add(cedente);
        }
        r.close();
        pstmt.close();
        return resultado;
    }

    /**
     * Reverse of cuentasCedentes: matches the arguments against ta63ctaced and ta63digced and
     * returns those rows' ta63cuenta and ta63digcon pairs.
     */
    public ArrayList<int[]> cuentaCesionaria(int cuenta, int digcon) throws SQLException {

        ArrayList<int[]> resultado = new ArrayList<int[]>();
        String consulta = "SELECT ta63cuenta, ta63digcon FROM ta63 WHERE ta63ctaced = " + cuenta + " AND ta63digced = " + digcon;
        PreparedStatement pstmt = conni.prepareStatement(consulta);
        ResultSet r = pstmt.executeQuery();
        while (r.next()) {
            int cesionante[] = new int[2];
            cesionante[0] = r.getInt(1);
            cesionante[1] = r.getInt(2);
            resultado.add(cesionante);
        }
        r.close();
        pstmt.close();
        return resultado;
    }

    /**
     * Mirrors esAfiliadoIngresantePostGres on ta01 through conni, with the same inclusive 5612 to
     * 9999 range and {0, 0} when nothing matches or the query fails.
     */
    public int[] esAfiliadoIngresante(int nroDocumento) {
        int afiliado[] = new int[2];
        afiliado[0] = 0;
        afiliado[1] = 0;
        try {
            String consulta = "Select ta01cuenta, ta01digcon From ta01 Where ta01tipo in (1,2) and (ta01cuenta between 5612 and 9999) and ta01ndocu= " + String.valueOf(nroDocumento) + " ";
            System.out.println("ProfesionMg.esAfiliadoIngresante(nroDocumento): " + consulta);
            PreparedStatement pstmt = conni.prepareStatement(consulta);
            ResultSet r = pstmt.executeQuery();
            if (r.next()) {
                afiliado[0] = r.getInt(1);
                afiliado[1] = r.getInt(2);
            }
            r.close();
            pstmt.close();
        } catch (java.sql.SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }
}
