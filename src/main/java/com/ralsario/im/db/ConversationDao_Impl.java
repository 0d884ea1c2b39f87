/*
 * Writes conversation rows, with each method running one statement inside its own Room transaction
 * on the shared BeesDatabase_Impl. Each update or delete reuses a prepared statement held in one
 * MessageDeleteAdapter field and follows the same sequence. It checks for a suspending
 * transaction, acquires the statement and binds parameters by position. It then executes between
 * beginTransaction, setTransactionSuccessful and endTransaction, and releases the statement in an
 * outer finally. Inserts go through the MessageInsertAdapter instead, which binds the entity's
 * fields itself.
 */
package com.ralsario.im.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.MessageDeleteAdapter;
import unnamed.MessageInsertAdapter;

public final class ConversationDao_Impl {
    public final BeesDatabase_Impl __db;
    public final MessageInsertAdapter __insertionAdapterOfConversationEntity;
    public final MessageDeleteAdapter __preparedStmtOfUpdateTitle;
    public final MessageDeleteAdapter __preparedStmtOfUpdateUnread;
    public final MessageDeleteAdapter __preparedStmtOfDeleteById;
    public final MessageDeleteAdapter __preparedStmtOfUpdateDraft;
    public final MessageDeleteAdapter __preparedStmtOfUpdatePinned;
    public final MessageDeleteAdapter __preparedStmtOfUpdateGroupInfo;
    public final MessageDeleteAdapter __preparedStmtOfUpdateAvatar;

    /**
     * The adapters are created once here and reused for the DAO's lifetime. All of them are built
     * against the same database, each with its own integer argument.
     */
    public ConversationDao_Impl(BeesDatabase_Impl database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfConversationEntity = new MessageInsertAdapter(database, 0);
        this.__preparedStmtOfUpdateTitle = new MessageDeleteAdapter(database, 0);
        this.__preparedStmtOfUpdateUnread = new MessageDeleteAdapter(database, 1);
        this.__preparedStmtOfDeleteById = new MessageDeleteAdapter(database, 2);
        this.__preparedStmtOfUpdateDraft = new MessageDeleteAdapter(database, 3);
        this.__preparedStmtOfUpdatePinned = new MessageDeleteAdapter(database, 4);
        this.__preparedStmtOfUpdateGroupInfo = new MessageDeleteAdapter(database, 5);
        this.__preparedStmtOfUpdateAvatar = new MessageDeleteAdapter(database, 6);
    }

    public void updateTitle(String accountId, String conversationId) {
        RoomDatabase roomdatabase = this.__db;
        // Room refuses this blocking call while a suspending transaction is active for the caller.
        roomdatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedsqlitestatement = this.__preparedStmtOfUpdateTitle;
        // acquire hands out the shared statement. It must be paired with the release in the outer
        // finally, which runs even when the execute throws.
        SupportSQLiteStatement sqlitestatement = sharedsqlitestatement.acquire();
        // Parameters are bound before the transaction starts: accountId at 1 and conversationId at
        // 2. Neither is checked for null here.
        sqlitestatement.bindString(1, accountId);
        sqlitestatement.bindString(2, conversationId);
        try {
            // If setTransactionSuccessful is never reached, endTransaction rolls the change back,
            // so a failed execute leaves the table untouched.
            roomdatabase.beginTransaction();
            try {
                sqlitestatement.executeUpdateDelete();
                roomdatabase.setTransactionSuccessful();
            }
            finally {
                roomdatabase.endTransaction();
            }
        }
        finally {
            sharedsqlitestatement.release(sqlitestatement);
        }
    }

    public void deleteById(String accountId, String conversationId) {
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedsqlitestatement = this.__preparedStmtOfDeleteById;
        SupportSQLiteStatement sqlitestatement = sharedsqlitestatement.acquire();
        // Same binding order as updateTitle, accountId then conversationId, so callers must not
        // swap the two keys.
        sqlitestatement.bindString(1, accountId);
        sqlitestatement.bindString(2, conversationId);
        try {
            roomdatabase.beginTransaction();
            try {
                sqlitestatement.executeUpdateDelete();
                roomdatabase.setTransactionSuccessful();
            }
            finally {
                roomdatabase.endTransaction();
            }
        }
        finally {
            sharedsqlitestatement.release(sqlitestatement);
        }
    }

    public void updateAvatar(String accountId, String conversationId, String avatarUrl) {
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedsqlitestatement = this.__preparedStmtOfUpdateAvatar;
        SupportSQLiteStatement sqlitestatement = sharedsqlitestatement.acquire();
        // avatarUrl is the only argument allowed to be null here. Null is bound as SQL NULL
        // through bindNull instead of being passed to bindString, and the two keys then follow at
        // positions 2 and 3.
        if (avatarUrl == null) {
            sqlitestatement.bindNull(1);
        }
        else {
            sqlitestatement.bindString(1, avatarUrl);
        }
        sqlitestatement.bindString(2, accountId);
        sqlitestatement.bindString(3, conversationId);
        try {
            roomdatabase.beginTransaction();
            try {
                sqlitestatement.executeUpdateDelete();
                roomdatabase.setTransactionSuccessful();
            }
            finally {
                roomdatabase.endTransaction();
            }
        }
        finally {
            sharedsqlitestatement.release(sqlitestatement);
        }
    }

    public void updatePinned(String accountId, String conversationId, boolean pinned) {
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedsqlitestatement = this.__preparedStmtOfUpdatePinned;
        SupportSQLiteStatement sqlitestatement = sharedsqlitestatement.acquire();
        // SQLite has no boolean type, so pinned is bound as a long: true binds 1 and false binds
        // 0.
        sqlitestatement.bindLong(1, (long) (pinned ? 1 : 0));
        sqlitestatement.bindString(2, accountId);
        sqlitestatement.bindString(3, conversationId);
        try {
            roomdatabase.beginTransaction();
            try {
                sqlitestatement.executeUpdateDelete();
                roomdatabase.setTransactionSuccessful();
            }
            finally {
                roomdatabase.endTransaction();
            }
        }
        finally {
            sharedsqlitestatement.release(sqlitestatement);
        }
    }

    public void updateGroupInfo(String accountId, String conversationId, String name, String portraitUrl) {
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedsqlitestatement = this.__preparedStmtOfUpdateGroupInfo;
        SupportSQLiteStatement sqlitestatement = sharedsqlitestatement.acquire();
        // name goes straight to bindString with no null check, unlike portraitUrl, which falls
        // back to bindNull when it is null.
        sqlitestatement.bindString(1, name);
        if (portraitUrl == null) {
            sqlitestatement.bindNull(2);
        }
        else {
            sqlitestatement.bindString(2, portraitUrl);
        }
        sqlitestatement.bindString(3, accountId);
        sqlitestatement.bindString(4, conversationId);
        // The fifth parameter is always the literal "group", so callers cannot vary it. The
        // caller's accountId and conversationId sit at positions 3 and 4.
        sqlitestatement.bindString(5, "group");
        try {
            roomdatabase.beginTransaction();
            try {
                sqlitestatement.executeUpdateDelete();
                roomdatabase.setTransactionSuccessful();
            }
            finally {
                roomdatabase.endTransaction();
            }
        }
        finally {
            sharedsqlitestatement.release(sqlitestatement);
        }
    }

    public void insert(ConversationEntity conversation) {
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        // The adapter binds the entity's fields and runs the insert. The surrounding transaction
        // makes it commit or roll back as a single step.
        roomdatabase.beginTransaction();
        try {
            this.__insertionAdapterOfConversationEntity.insert(conversation);
            roomdatabase.setTransactionSuccessful();
        }
        finally {
            roomdatabase.endTransaction();
        }
    }
}
