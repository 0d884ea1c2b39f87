/*
 * Base SQLite helper at schema version 1 that passes a null name, which opens an in-memory
 * database, when given an empty name.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseOpenHelper2 extends SQLiteOpenHelper {
    public DatabaseOpenHelper2(Context context, String str) {
        super(context, true == str.equals("") ? null : str, null, 1);
    }
}
