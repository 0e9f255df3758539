package clases;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.BeforeAll;

/**
 * The tests' database: a fresh MariaDB database named by the system property test.db
 * (default aportes_test) holding the schema aportes.sql, to which both connectors point.
 * Test classes extend it and get conni and conn, opened through the two connectors.
 */
abstract class Db {

    static final String NAME = System.getProperty("test.db", "aportes_test");
    /**
     * allowMultiQueries lets sql() run several ;-separated statements in one execute, which the
     * schema and fixtures rely on.
     */
    static final String URL = "jdbc:mariadb://127.0.0.1:3306/" + NAME + "?user=root&allowMultiQueries=true";

    static Connection conni, conn;

    /** Drops and creates the database, loads the schema, sets both connectors' URL to it and connects them. */
    @BeforeAll
    static void fresh() throws Exception {
        // This connects without a database, because the named one is about to be dropped.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/?user=root");
             Statement s = c.createStatement()) {
            s.execute("DROP DATABASE IF EXISTS " + NAME);
            s.execute("CREATE DATABASE " + NAME);
        }
        try (InputStream in = Db.class.getResourceAsStream("/aportes.sql")) {
            sql(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Both properties are set before the connectors are constructed so that each points at the
        // fresh database.
        System.setProperty("clases.ConectorDBinformix.url", URL);
        System.setProperty("clases.ConectorDB.url", URL);
        conni = new ConectorDBinformix().DBConectar();
        conn = new ConectorDB().DBConectar();
    }

    /** Runs SQL on the database: the rows a test needs that no manager writes. */
    static void sql(String statements) throws SQLException {
        // A new connection is opened for every call, separate from conni and conn.
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
            s.execute(statements);
        }
    }
}
