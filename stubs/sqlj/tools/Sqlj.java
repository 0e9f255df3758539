/*
 * Stand-in for the SQLJ translator (sqlj.tools.Sqlj), the host program that
 * ifxsqljc runs in a child JVM: it reads its -key=value options into the
 * project's PropertyListImpl, opens the checking connection through the
 * project's ConnectionFactory when -user is given (which asks for a missing
 * password with "passwd request from subprocess") and reports whether it
 * connected, then lists the files it was given. It parses no SQLJ and writes no Java.
 */
package sqlj.tools;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.options.ConnectionFactory;
import sqlj.framework.options.PropertyListImpl;

public class Sqlj {

  public static void main(String[] args) {
    PropertyListImpl props = new PropertyListImpl();
    for (int i = 0; i < args.length; ++i) {
      if (args[i].startsWith("-")) {
        props.addProperty(args[i].substring(1), "command line");
        System.out.println("option " + args[i].substring(1));
      }
    }
    if (props.getProperty(ConnectionFactory.USER_OPTION) != null)
      connect(props);
    for (int i = 0; i < args.length; ++i)
      if (!args[i].startsWith("-"))
        System.out.println("file " + args[i]);
  }

  private static void connect(PropertyListImpl props) {
    ConnectionFactory cf = new ConnectionFactory();
    String driver = props.getProperty(ConnectionFactory.DRIVER_OPTION);
    cf.setDrivers(new StringTokenizer(driver == null ? ConnectionFactory.DRIVER_DEFAULT : driver, " ,"));
    String prefix = props.getProperty(ConnectionFactory.URL_PREFIX_OPTION);
    if (prefix != null) cf.setURLPrefix(prefix);
    cf.setUser(props.getProperty(ConnectionFactory.USER_OPTION));
    String url = props.getProperty(ConnectionFactory.URL_OPTION);
    if (url != null) cf.setURL(url);
    String password = props.getProperty(ConnectionFactory.PASSWORD_OPTION);
    if (password != null) cf.setPassword(password);

    ErrorLog log = new ErrorLog();
    try {
      Connection conn = cf.getConnection(log);
      if (conn == null) {
        System.out.println("not connected: no user");
      } else {
        System.out.println("connected to " + cf);
        conn.close();
      }
    }
    catch (SQLException e) {
      System.out.println("not connected to " + cf + ": " + e.getMessage());
    }
    for (Enumeration e = log.entries(); e.hasMoreElements(); )
      System.out.println(e.nextElement());
  }
}
