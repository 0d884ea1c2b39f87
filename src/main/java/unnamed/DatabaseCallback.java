/*
 * Room's open-helper delegate for the Bees database. createAllTables and dropAllTables add and
 * remove the three tables. onCreate forwards to the database's creation callbacks, and onOpen
 * attaches the opened connection to BeesDatabase_Impl before its open callbacks run. Conversations
 * and messages are scoped by owner_user_id, while group_infos is keyed by group id alone.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralsario.im.db.BeesDatabase_Impl;

import java.util.List;

/** The Bees database's schema (version 5): the tables its DAOs read and write, created on first open. */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final BeesDatabase_Impl database;

    public DatabaseCallback(BeesDatabase_Impl database) {
        super(5);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // The composite key allows one row per owner and conversation, so the same conversation id
        // can appear once for each owner.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`owner_user_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `avatar` TEXT, `last_message` TEXT NOT NULL, `last_timestamp` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `is_top` INTEGER NOT NULL, `top_manually_set` INTEGER NOT NULL, `member_ids_json` TEXT NOT NULL, `draft` TEXT, `last_msg_direction` INTEGER NOT NULL, `last_msg_status` INTEGER NOT NULL, PRIMARY KEY(`owner_user_id`, `conversation_id`))");
        // The key is owner plus client_msg_id, not message_id, so a row can exist while message_id
        // is still null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`owner_user_id` TEXT NOT NULL, `client_msg_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `type` TEXT NOT NULL, `from_uid` TEXT, `to_uids` TEXT NOT NULL, `type_origin_id` TEXT, `content_json` TEXT, `extra_json` TEXT, `timestamp` INTEGER NOT NULL, `message_id` TEXT, `message_flag` INTEGER, `sent_status` INTEGER NOT NULL, `direction` INTEGER NOT NULL, PRIMARY KEY(`owner_user_id`, `client_msg_id`))");
        // Serves lookups of one owner's conversation ordered by timestamp.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversation` ON `messages` (`owner_user_id`, `conversation_id`, `timestamp`)");
        // Every statement uses IF NOT EXISTS, so running createAllTables against tables that
        // already exist does not fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_infos` (`group_id` TEXT NOT NULL, `name` TEXT, `portrait_url` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`group_id`))");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `group_infos`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = BeesDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onCreate(db);
        }
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // The connection is attached and the invalidation tracker set up before any open callback
        // runs, so those callbacks see a database already wired to this connection.
        BeesDatabase_Impl.setDatabase(database, db);
        BeesDatabase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = BeesDatabase_Impl.getRegisteredCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onOpen(db);
        }
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
