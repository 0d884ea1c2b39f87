/*
 * Reads group metadata from the group_infos table: findByGroupId returns one row or null, and
 * getAll returns every row. Both borrow a pooled RoomSQLiteQuery and resolve column positions by
 * name. Each maps rows into GroupInfoEntity the same way, then closes the cursor and releases the
 * query in finally. The MessageInsertAdapter built with argument 2 is held for inserts.
 */
package com.ralsario.im.db;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import unnamed.MessageInsertAdapter;

public final class GroupInfoDao_Impl {
    public final BeesDatabase_Impl __db;
    public final MessageInsertAdapter __insertionAdapterOfGroupInfoEntity;

    public GroupInfoDao_Impl(BeesDatabase_Impl database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfGroupInfoEntity = new MessageInsertAdapter(database, 2);
    }

    public GroupInfoEntity findByGroupId(String groupId) {
        // The query comes from Room's pool with one argument slot. The release in finally returns
        // it to the pool even when mapping throws.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM group_infos WHERE group_id = ?", 1);
        sql.bindString(1, groupId);
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        Cursor query = roomdatabase.query(sql, null);
        try {
            // Column positions are looked up by name, so a missing column throws
            // IllegalArgumentException instead of silently reading the wrong field.
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int portraitUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "portrait_url");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            GroupInfoEntity groupinfoentity = null;
            // Only the first row is mapped. With no match the method returns null, and any further
            // rows with the same id are ignored.
            if(query.moveToFirst()) {
                String rowGroupId = query.getString(groupIdIndex);
                // name and portrait_url may be NULL and are checked with isNull first. group_id
                // and updated_at are read without that check.
                String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                String portraitUrl = query.isNull(portraitUrlIndex) ? null : query.getString(portraitUrlIndex);
                long updatedAt = query.getLong(updatedAtIndex);
                GroupInfoEntity found = new GroupInfoEntity(rowGroupId, name, portraitUrl, updatedAt);
                groupinfoentity = found;
            }
            return groupinfoentity;
        }
        finally {
            query.close();
            sql.release();
        }
    }

    public ArrayList getAll() {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM group_infos", 0);
        RoomDatabase roomdatabase = this.__db;
        roomdatabase.assertNotSuspendingTransaction();
        Cursor query = roomdatabase.query(sql, null);
        try {
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int portraitUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "portrait_url");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // The row count presizes the list. An empty table yields an empty list, never null.
            ArrayList arraylist = new ArrayList(query.getCount());
            while(query.moveToNext()) {
                String groupId = query.getString(groupIdIndex);
                String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                String portraitUrl = query.isNull(portraitUrlIndex) ? null : query.getString(portraitUrlIndex);
                long updatedAt = query.getLong(updatedAtIndex);
                GroupInfoEntity groupinfoentity = new GroupInfoEntity(groupId, name, portraitUrl, updatedAt);
                arraylist.add(groupinfoentity);
            }
            return arraylist;
        }
        finally {
            query.close();
            sql.release();
        }
    }
}
