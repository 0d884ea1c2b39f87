/*
 * Checks at class load whether java.sql.Date can be loaded, and records the result in
 * SQL_DATE_AVAILABLE.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeSupport {

    public static final boolean  SQL_DATE_AVAILABLE;
    public static SqlDateAdapterFactory dateAdapter;
    public static SqlTimeAdapterFactory timestampAdapter;
    public static AdapterFactory  timeAdapter;

    static {
        boolean available = false;

        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException ignored) { }

        SQL_DATE_AVAILABLE = available;

        // When the class is absent, all three factory fields are null, so callers must check
        // SQL_DATE_AVAILABLE or handle null.
        if(SQL_DATE_AVAILABLE!= true) {
            dateAdapter = null;
            timestampAdapter = null;
            timeAdapter = null;
        } else {

            new SqlDateType(0, Date.class);
            new SqlDateType(1, Timestamp.class);

            // Each field gets the factory shown on its line, which is not always the type its
            // field name suggests.
            dateAdapter = SqlDateAdapter.FACTORY;
            timestampAdapter = SqlTimeAdapter.FACTORY;
            timeAdapter = TimestampTypeAdapter.FACTORY;
        }

    }
}
