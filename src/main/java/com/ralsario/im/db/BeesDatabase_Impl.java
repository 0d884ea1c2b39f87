/*
 * Concrete Room database over the conversations, messages and group_infos tables. It lazily builds
 * one instance of each of the three DAOs, creates the open helper and invalidation tracker, and
 * can wipe all three tables at once. Each DAO getter uses the same double-checked lazy pattern,
 * locking on this object. The static bridges let code outside the class reach the protected
 * callback list, the database field and the tracker setup.
 */
package com.ralsario.im.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DatabaseCallback;

public final class BeesDatabase_Impl extends BeesDatabase {
    public volatile ConversationDao_Impl _conversationDao;
    public volatile GroupInfoDao_Impl _groupInfoDao;
    public volatile MessageDao_Impl _messageDao;

    /**
     * Three static getters return the same mCallbacks list object, so changes made through any one
     * of them show through the others.
     */
    public static List getCallbacks(BeesDatabase_Impl $this) {
        return $this.mCallbacks;
    }

    public static List getCallbackList(BeesDatabase_Impl $this) {
        return $this.mCallbacks;
    }

    /**
     * Assigns the protected mDatabase field from outside the class hierarchy.
     */
    public static void setDatabase(BeesDatabase_Impl $this, SupportSQLiteDatabase database) {
        $this.mDatabase = database;
    }

    /**
     * Forwards to internalInitInvalidationTracker so an outside caller can attach the tracker to a
     * freshly opened database.
     */
    public static void initInvalidationTracker(BeesDatabase_Impl $this, SupportSQLiteDatabase database) {
        $this.internalInitInvalidationTracker(database);
    }

    public static List getRegisteredCallbacks(BeesDatabase_Impl $this) {
        return $this.mCallbacks;
    }

    @Override // com.ralsario.im.db.BeesDatabase
    public ConversationDao_Impl conversationDao() {
        // Fast path without locking: the field is volatile, so a non-null read always sees a fully
        // constructed DAO.
        if (this._conversationDao != null) {
            return this._conversationDao;
        }
        // Rechecks under the lock, so two threads that both pass the first check still end up
        // sharing one DAO instance.
        synchronized (this) {
            ConversationDao_Impl v1 = this._conversationDao == null ? new ConversationDao_Impl(this) : this._conversationDao;
            this._conversationDao = v1;
            return v1;
        }
    }

    @Override
    public void clearAllTables() {
        // Room's check rejects a call on the main thread before any SQL runs.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs commit together or not at all. If one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the others back.
            super.beginTransaction();
            database.execSQL("DELETE FROM `conversations`");
            database.execSQL("DELETE FROM `messages`");
            database.execSQL("DELETE FROM `group_infos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM sit in finally, so they run even after a failed delete.
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // VACUUM inside a transaction, e.g. when clearAllTables is called between another
            // beginTransaction and endTransaction.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only the three named
        // tables are observed for changes.
        Map shadowTablesMap = new HashMap(0);
        Map viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "conversations", "messages", "group_infos");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        DatabaseCallback databaseCallback = new DatabaseCallback(this);
        RoomOpenHelper databaseConfig = new RoomOpenHelper(databaseConfiguration, databaseCallback, "394c73156dad7b34edf04545e8465c37", "44e8197b13240c85304e775cfa47ee59");
        Context localContext = databaseConfiguration.context;
        // getClass() throws NullPointerException here if the configuration carries no context,
        // before the helper is built.
        localContext.getClass();
        // RoomOpenHelper is installed as the open-helper callback, so the create, upgrade and open
        // events reach it and, through it, DatabaseCallback.
        SupportSQLiteOpenHelper.Configuration configHolder = SupportSQLiteOpenHelper.Configuration.builder(localContext).name(databaseConfiguration.name).callback(databaseConfig).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configHolder);
    }

    @Override // com.ralsario.im.db.BeesDatabase
    public GroupInfoDao_Impl groupInfoDao() {
        if (this._groupInfoDao != null) {
            return this._groupInfoDao;
        }
        synchronized (this) {
            GroupInfoDao_Impl v1 = this._groupInfoDao == null ? new GroupInfoDao_Impl(this) : this._groupInfoDao;
            this._groupInfoDao = v1;
            return v1;
        }
    }

    @Override // com.ralsario.im.db.BeesDatabase
    public MessageDao_Impl messageDao() {
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            MessageDao_Impl v1 = this._messageDao == null ? new MessageDao_Impl(this) : this._messageDao;
            this._messageDao = v1;
            return v1;
        }
    }

    /**
     * No automatic migrations are declared, so Room receives an empty list.
     */
    public List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Each DAO maps to an empty list, which tells Room that none of them needs a type converter
     * supplied when the database is built.
     */
    public Map getRequiredTypeConverters() {
        Map map = new HashMap();
        Class<ConversationDao_Impl> daoClass = ConversationDao_Impl.class;
        List empty = Collections.EMPTY_LIST;
        map.put(daoClass, empty);
        map.put(MessageDao_Impl.class, empty);
        map.put(GroupInfoDao_Impl.class, empty);
        return map;
    }
}
