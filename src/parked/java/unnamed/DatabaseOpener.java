/*
 * When invoked, builds the SQLite open helper for an OpenHelperDelegate, chooses where the
 * database file lives, and then applies the delegate's write-ahead logging setting.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;

public final class DatabaseOpener
extends LambdaBase
implements Function0 {
    final OpenHelperDelegate this$0;

    public DatabaseOpener(OpenHelperDelegate delegate) {
        super(0);
        this.this$0 = delegate;
    }

    @Override
    public final Object invoke() {
        SQLiteOpenHelper helper;
        OpenHelperDelegate delegate = this.this$0;
        // The file goes into the no-backup directory, by absolute path, only on API 23 and up with
        // a non-null name and noBackupDir set; otherwise the name is passed through unchanged,
        // null included.
        if (Build.VERSION.SDK_INT >= 23 && delegate.name != null && delegate.noBackupDir) {
            Context context = delegate.context;
            File noBackupFilesDir = context.getNoBackupFilesDir();
            File file = new File(noBackupFilesDir, delegate.name);
            helper = new SqliteHelper(delegate.context, file.getAbsolutePath(), new HelperRef(29), delegate.config, delegate.migrating);
        } else {
            helper = new SqliteHelper(delegate.context, delegate.name, new HelperRef(29), delegate.config, delegate.migrating);
        }
        helper.setWriteAheadLoggingEnabled(this.this$0.writeAheadLogging);
        return helper;
    }
}
