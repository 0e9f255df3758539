package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A row written through a manager on each connection is read back through it. */
class ConectoresTest {

    @BeforeAll
    static void db() throws Exception {
        Db.fresh();
    }

    @Test
    void informixSide() throws Exception {
        Connection conni = new ConectorDBinformix().DBConectar();
        ActoresyCausasManager mg = new ActoresyCausasManager(conni, null);
        Juicio juicio = new Juicio(1L, "J1", 2009, 345, "caratula", 1, null, 1L, 1L, 1L, "");
        assertFalse(mg.ConsultarCausaJuicio(7, juicio));
        assertEquals(1, mg.GrabarCausaJuicio(7, juicio));
        assertTrue(mg.ConsultarCausaJuicio(7, juicio));
        conni.close();
    }

    @Test
    void mysqlSide() throws Exception {
        Connection conn = new ConectorDB().DBConectar();
        ActorManager mg = new ActorManager(null, conn);
        Long id = mg.Grabar(new Actor(0, "O'Brien", "Calle 1", "4221", 3L));
        assertTrue(id > 0);
        Actor leido = mg.Leer(id);
        assertEquals("O'BRIEN", leido.getNomact());
        assertEquals(3L, leido.getLocaliid());
        conn.close();
    }
}
