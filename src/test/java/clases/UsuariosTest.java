/*
 * Tests for the user and login managers, run against the database inherited from Db. They check
 * that users and logins can be saved and then found again by name and password, that a login can
 * be renamed, that permissions apply per screen, and that events land in table ac053 and in a text
 * file. The one-time setup adds area 2, which every user built by ana() points to. Tests share
 * that data, so names and ids are kept apart across tests.
 */
package clases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Logins of the office users (ac001) and of the professionals (fi100), their screens and permissions. */
class UsuariosTest extends Db {

    @BeforeAll
    static void base() throws Exception {
        // Runs once before any test. Without this row, the Area(2, "legales") held by each user
        // from ana() would have no matching area.
        Db.sql("INSERT INTO ac003 VALUES (2, 'legales')");
    }

    /**
     * Id 0 marks a user not yet saved; Grabar hands back the same user with a positive id.
     */
    static Usuario ana(String clave) {
        return new Usuario(0, "ana", "Ana Gomez", "dra", "jefa", "calle 1", "", "", new Date(), 1, 20111222L, "S", clave, 3,
                new Area(2, "legales"));
    }

    @Test
    void loginRightWrongPasswordUnknownUser() throws Exception {
        UsuarioManager usuarios = new UsuarioManager();
        long id = usuarios.Grabar(ana("secreto")).getUsuarioid();
        assertTrue(id > 0);
        // The area name comes back upper-cased ("legales" is read as "LEGALES").
        assertEquals("LEGALES", usuarios.Leer("ana", "secreto").getArea().getDearea());
        assertEquals(id, usuarios.Leer("ana", "secreto").getUsuarioid());
        // A wrong password does not give null: it yields a user whose id is -1.
        assertEquals(-1, usuarios.Leer("ana", "otra").getUsuarioid());

        // Leer returns three kinds of result: the stored id on a match, 0 when the name exists but
        // the password is wrong, and -1 when the name is unknown.
        AccesoManager acceso = new AccesoManager(conni, conn);
        assertTrue(acceso.Grabar(41, "jperez", "clave1"));
        assertEquals(41, acceso.Leer("jperez", "clave1"));
        assertEquals(0, acceso.Leer("jperez", "otra"));
        assertEquals(-1, acceso.Leer("nadie", "clave1"));
    }

    @Test
    void systemLogEntryIsKept() throws Exception {
        new logsisManager().Grabar(new logsis("ingreso", 41L, 2, 7));
        try (Statement s = conn.createStatement();
             ResultSet leido = s.executeQuery("SELECT comentario, usuario, tipolog, errorid FROM ac053")) {
            assertTrue(leido.next());
            // The columns come back in the order the logsis constructor takes them. getLong yields
            // a Long, so the expected value must be 41L: with 41, an Integer, List.equals would
            // fail.
            assertEquals(List.of("ingreso", 41L, 2, 7), List.of(leido.getString(1), leido.getLong(2), leido.getInt(3), leido.getInt(4)));
        }
    }

    @Test
    void seedIsReadBackWithTheTimeItWasValidFrom() throws Exception {
        new SemillaManager().Grabar(new Semilla("x7k2"));
        // Consultar takes a WHERE fragment and returns untyped elements, hence the cast.
        Semilla leida = (Semilla) new SemillaManager().Consultar("semilla = 'x7k2'").get(0);
        assertEquals("x7k2", leida.getSemilla());
        // The seed was built with only its text, yet comes back with a validity time set.
        assertNotNull(leida.getVigencia());
    }

    @Test
    void newLoginReplacesTheOldOneAndMustBeFree() throws Exception {
        AccesoManager acceso = new AccesoManager(conni, conn);
        acceso.Grabar(50, "mlopez", "a");
        // A second Grabar for id 50 replaces its login, so the old name "mlopez" then reads as
        // unknown (-1).
        acceso.Grabar(50, "mlopez2", "b");
        assertEquals(-1, acceso.Leer("mlopez", "a"));
        assertEquals(50, acceso.Leer("mlopez2", "b"));
        // A name already held by another id is refused, and the message prefix is checked.
        AplicacionException ya = assertThrows(AplicacionException.class, () -> acceso.Grabar(51, "mlopez2", "c"));
        assertTrue(ya.getMessage().startsWith("El nuevo nombre de usuario ya existe"));
        acceso.Grabar(52, "rgil", "d");
        // The refusal also applies to an id that already has a login, and that login ("rgil") is
        // kept unchanged.
        assertThrows(AplicacionException.class, () -> acceso.Grabar(52, "mlopez2", "e"));
        assertEquals(52, acceso.Leer("rgil", "d"));
    }

    @Test
    void userChangesAreStoredForThatUserOnly() throws Exception {
        UsuarioManager usuarios = new UsuarioManager(conni, conn);
        Usuario otro = usuarios.Grabar(ana("x"));
        // Both users are named "ana" and differ only by password, which is how Leer tells them
        // apart.
        Usuario cambiado = usuarios.Grabar(ana("vieja"));
        cambiado.setClave("nueva");
        // Exactly 1 is expected, and the other "ana" must still log in with "x".
        assertEquals(1, usuarios.Actualizar(cambiado));
        assertEquals(cambiado.getUsuarioid(), usuarios.Leer("ana", "nueva").getUsuarioid());
        assertEquals(otro.getUsuarioid(), usuarios.Leer("ana", "x").getUsuarioid());
    }

    @Test
    void permissionOfAUserOnAScreen() throws Exception {
        PantallaManager pantallas = new PantallaManager();
        long pantalla = pantallas.Grabar(new Pantalla(0, "boletas", "Boletas de pago", "emite boletas")).getPantallaid();
        PPermisosManager permisos = new PPermisosManager(conni, conn);
        permisos.Grabar(new PPermisos(7, pantalla, new Date(), "alta", ""));
        permisos.Grabar(new PPermisos(8, pantalla, new Date(), "alta", ""));
        // The update names user 7 and the screen, so user 8's "alta" must survive.
        permisos.Actualizar(new PPermisos(7, pantalla, new Date(), "baja", ""));
        assertEquals("baja", permisos.Leer(7L, pantalla).getComentario());
        assertEquals("alta", permisos.Leer(8L, pantalla).getComentario());
        // Reading a permission also brings in the screen's long name.
        assertEquals("Boletas de pago", permisos.Leer(7L, pantalla).getNomPantalla());
        assertEquals("boletas", pantallas.Leer(pantalla).getNombre());
        assertNotEquals(pantalla, pantallas.Grabar(new Pantalla(0, "juicios", "Juicios", "carga juicios")).getPantallaid());
    }

    @Test
    void eventsOfAProgramAccumulateInItsLog() throws Exception {
        Path log = Path.of("/opt/Eventos_prueba.txt");
        // Deleting first means the file holds only this test's events; the name carries the
        // program argument "prueba".
        Files.deleteIfExists(log);
        new LogfileManager().GrabarLog("primer evento", "prueba", "ana");
        // The second call must add to the file rather than overwrite it.
        new LogfileManager().GrabarLog("segundo evento", "prueba", "ana");
        String texto = Files.readString(log);
        // The file is removed before asserting, so it is gone even when the check fails.
        Files.delete(log);
        assertTrue(texto.contains("primer evento") && texto.contains("segundo evento"));
    }
}
