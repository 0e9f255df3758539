package sqlj.semantics;

import java.util.Hashtable;

import sqlj.framework.JSClass;
import sqlj.framework.error.ErrorLog;

/** Which Java types are legal host items, in and out, and iterator columns:
    the types JDBC reads and writes, and on output also result sets and iterators.
*/
public class TypeProperties
{
    /** The type of an expression whose Java type could not be found. */
    public static final JSClass Invalid_TYPE = JSClass.named("<invalid type>");

    /**
     * Keys must match the spelling JSClass.getName returns exactly. A type whose name is not
     * listed is not a legal input host item or iterator column.
     */
    private static final String jdbc_types[] = {
        "boolean", "byte", "short", "int", "long", "float", "double",
        "java.lang.Boolean", "java.lang.Byte", "java.lang.Short", "java.lang.Integer",
        "java.lang.Long", "java.lang.Float", "java.lang.Double", "java.lang.String",
        "java.math.BigDecimal", "java.sql.Date", "java.sql.Time", "java.sql.Timestamp",
        "byte[]"
    };
    /**
     * Used as a set. Every value is Boolean.TRUE, so only the presence of a key counts.
     */
    private static final Hashtable jdbc = new Hashtable();
    static {
        for (int i = 0; i < jdbc_types.length; i++)
            jdbc.put(jdbc_types[i], Boolean.TRUE);
    }

    /** Nothing is logged here: the caller logs what these judge. */
    public void setErrorLog(ErrorLog log) {
    }

    public boolean isHostItemInType(JSClass type) {
        return jdbc.get(type.getName()) != null;
    }

    public boolean isHostItemOutType(JSClass type) {
        // Output also accepts a result set or any iterator, neither of which is in the input list.
        return isHostItemInType(type) || type == JSClass.ResultSet_TYPE || isCursorType(type);
    }

    public boolean isCursorColumnType(JSClass type) {
        return isHostItemInType(type);
    }

    /** Whether the type is an iterator. */
    public boolean isCursorType(JSClass type) {
        // The test is assignability, so any subtype of the iterator type also counts as an
        // iterator.
        return JSClass.ResultSetIterator_TYPE.isAssignableFrom(type);
    }

    /** An unsupported reference type is only warned about: the driver may still take it. */
    public boolean errorOnUnsupportedTypes() {
        return false;
    }

    public String printJavaType(JSClass type) {
        // Nested class names carry '$', while source code writes them with '.'. For example,
        // "a.B$C" prints as "a.B.C".
        return type.getName().replace('$', '.');
    }
}
