/*
 * Opens an SQLite database through SQLiteOpenHelper and routes creation, migration, opening and
 * configuration to a DatabaseConfig, exposing each connection as a cached DatabaseWrapper.
 * acquireDatabase holds a DatabaseLock around openDatabase, which retries a failed open once after
 * 500 ms and in some cases deletes the file and tries a third time. The lifecycle callbacks wrap
 * any error in a DatabaseException tagged with its event, so openDatabase can decide whether to
 * unwrap it or recover. The migrating flag, set by upgrade or downgrade, makes acquireDatabase
 * close and reopen so that config.open runs on the migrated schema.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.UUID;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {

    public final Context context;
    /**
     * Its value field holds the current DatabaseWrapper; wrapDatabase fills it and close clears
     * it.
     */
    public final MultiTypeHandler2 dbRef;
    public final DatabaseConfig config;
    /**
     * Set by onOpen and cleared by close. While it is false and the database has a name,
     * acquireDatabase passes true to the lock and openDatabase creates the parent directory.
     */
    public boolean isOpen;

    public final DatabaseLock lock;
    /**
     * True once onUpgrade or onDowngrade has run during the current open; it suppresses
     * config.open and the statement-cache limit in onConfigure.
     */
    public boolean migrating;

    public final boolean deleteOnCorruption;

    public static final int UNSET = 0;

    public DatabaseOpenHelper(@NonNull Context context,
                              String databaseName,
                              @NonNull MultiTypeHandler2 dbRef,
                              @NonNull DatabaseConfig config,
                              boolean deleteOnCorruption) {
        // config.version becomes the helper's target version, and corruption reports from the
        // framework go to a ConnectionErrorHandler sharing this config and dbRef.
        super(context, databaseName, null, config.version, new ConnectionErrorHandler(config, dbRef));
        this.context = context;
        this.dbRef = dbRef;
        this.config = config;
        this.deleteOnCorruption = deleteOnCorruption;

        // SQLiteOpenHelper treats a null name as an in-memory database, so the lock gets a random
        // UUID name instead; it is placed under the cache directory.
        this.lock = new DatabaseLock(databaseName == null ? UUID.randomUUID().toString() : databaseName,
                context.getCacheDir(), false);
    }

    public final DatabaseHandle acquireDatabase(boolean z) {
        DatabaseLock databaseLock = this.lock;
        try {
            // migrating is cleared before each open, so only an upgrade or downgrade during this
            // attempt triggers the reopen below.
            databaseLock.acquire(!isOpen && getDatabaseName() != null);
            migrating = false;
            SQLiteDatabase openDatabase = openDatabase(z);
            if (migrating) {
                // The second open finds the stored version already current, so migrating stays
                // false and onOpen calls config.open; close and the recursive call each take and
                // release the lock themselves.
                close();
                return acquireDatabase(z);
            }
            return wrapDatabase(openDatabase);
        } finally {
            // Released in finally, so an exception from the open still frees the lock.
            databaseLock.release();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void close() {
        DatabaseLock databaseLock = this.lock;
        try {
            databaseLock.acquire(databaseLock.reentrant);
            super.close();
            // Clearing the cached wrapper makes wrapDatabase build a fresh one for the next
            // connection.
            dbRef.value = null;
            isOpen = false;
        } finally {
            databaseLock.release();
        }
    }

    @NonNull
    public final DatabaseWrapper wrapDatabase(@NonNull SQLiteDatabase sQLiteDatabase) {
        MultiTypeHandler2 multiTypeHandler2 = this.dbRef;
        DatabaseWrapper existingWrapper = (DatabaseWrapper) multiTypeHandler2.value;
        // A cached wrapper is reused only while its database equals the given one; any other
        // connection replaces it.
        if (existingWrapper == null || !existingWrapper.database.equals(sQLiteDatabase)) {
            DatabaseWrapper newWrapper = new DatabaseWrapper(sQLiteDatabase);
            multiTypeHandler2.value = newWrapper;
            return newWrapper;
        }
        return existingWrapper;
    }

    public final SQLiteDatabase openDatabase(boolean z) {
        String databaseName = getDatabaseName();
        boolean z2 = this.isOpen;
        Context context = this.context;
        // The directory is created only for a named database before its first successful open.
        if (databaseName != null && !z2) {
            File parentFile = context.getDatabasePath(databaseName).getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
                if (!parentFile.isDirectory()) {
                    parentFile.toString();
                }
            }
        }
        try {
            return z ? getWritableDatabase() : getReadableDatabase();
        } catch (Throwable th) {
            // Drops any half-open connection before the single retry that follows a 500 ms pause.
            super.close();
            try {
                Thread.sleep(500);
            } catch (InterruptedException unused) {
            }
            try {
                return z ? getWritableDatabase() : getReadableDatabase();
            } catch (Throwable th2) {
                super.close();
                // A DatabaseException whose event ordinal is 0 to 3 rethrows its cause unwrapped;
                // for any other event it reaches the delete only when the cause is an
                // SQLiteException. A plain SQLiteException reaches the delete only for a named
                // database with deleteOnCorruption set, and every other throwable is rethrown.
                if (th2 instanceof DatabaseException) {
                    DatabaseException dbException = (DatabaseException) th2;
                    Throwable cause = dbException.getCause();
                    int ordinal = dbException.getEvent().ordinal();
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        throw sneakyThrow(cause);
                    }
                    if (!(cause instanceof SQLiteException)) {
                        throw sneakyThrow(cause);
                    }
                } else if (th2 instanceof SQLiteException) {
                    if ((databaseName == null || !this.deleteOnCorruption)) {
                        throw th2;
                    }
                } else {
                    throw th2;
                }
                // Third and last attempt after deleting the file: a DatabaseException is unwrapped
                // to its cause, while other errors propagate unchanged.
                context.deleteDatabase(databaseName);
                try {
                    return z ? getWritableDatabase() : getReadableDatabase();
                } catch (DatabaseException dbException2) {
                    throw sneakyThrow(dbException2.getCause());
                }
            }
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(@NonNull SQLiteDatabase sqliteDatabase) {
        // onConfigure runs before any migration callback, so a differing stored version here means
        // a migration is coming, and the SQL statement cache is then limited to one entry.
        if (!this.migrating && this.config.version != sqliteDatabase.getVersion()) {
            sqliteDatabase.setMaxSqlCacheSize(1);
        }
        try {
            // getClass() throws NullPointerException if config is null, which is then reported as
            // an ON_CONFIGURE DatabaseException.
            this.config.getClass();
            wrapDatabase(sqliteDatabase);
        } catch (Throwable th2) {
            throw new DatabaseException(DatabaseEvent.ON_CONFIGURE, th2);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(@NonNull SQLiteDatabase sqLiteDatabase) {
        try {
            this.config.create(wrapDatabase(sqLiteDatabase));
        } catch (Throwable th) {
            throw new DatabaseException(DatabaseEvent.ON_CREATE, th);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(@NonNull SQLiteDatabase sqLiteDatabase, int i, int i2) {
        // migrating is set before migrate runs, so it is already true if migrate throws.
        this.migrating = true;
        try {
            this.config.migrate(wrapDatabase(sqLiteDatabase), i, i2);
        } catch (Throwable th) {
            throw new DatabaseException(DatabaseEvent.ON_DOWNGRADE, th);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(@NonNull SQLiteDatabase sqLiteDatabase) {
        // After an upgrade or downgrade config.open is skipped; acquireDatabase reopens and it
        // runs then, while isOpen is set either way.
        if (!this.migrating) {
            try {
                this.config.open(wrapDatabase(sqLiteDatabase));
            } catch (Throwable th) {
                throw new DatabaseException(DatabaseEvent.ON_OPEN, th);
            }
        }
        this.isOpen = true;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(@NonNull SQLiteDatabase sqLiteDatabase, int i, int i2) {
        // Same as onDowngrade: the flag makes acquireDatabase reopen once migrate returns.
        this.migrating = true;
        try {
            this.config.migrate(wrapDatabase(sqLiteDatabase), i, i2);
        } catch (Throwable th) {
            throw new DatabaseException(DatabaseEvent.ON_UPGRADE, th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
