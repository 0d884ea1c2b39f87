/*
 * Declares the Room database with three DAO accessors and a volatile static slot that can hold one
 * shared instance.
 */
package com.ralsario.im.db;

import androidx.room.RoomDatabase;

public abstract class BeesDatabase extends RoomDatabase {
    public static volatile BeesDatabase instance;

    public abstract ConversationDao_Impl conversationDao();

    public abstract GroupInfoDao_Impl groupInfoDao();

    public abstract MessageDao_Impl messageDao();
}
