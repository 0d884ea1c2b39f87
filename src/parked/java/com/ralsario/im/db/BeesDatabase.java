package com.ralsario.im.db;

import unnamed.DefaultFactory;
import unnamed.MessageDatabase;
import unnamed.Migration;

public abstract class BeesDatabase extends MessageDatabase {
    /**
     * Volatile so an instance published by one thread is fully visible to others.
     */
    public static volatile BeesDatabase instance;
    public static final DefaultFactory typeConverters = new DefaultFactory(5);
    /**
     * Each migration steps up one schema version, from 1 through to 5.
     */
    public static final Migration migration1To2 = new Migration(1, 2, 10);
    public static final Migration migration2To3 = new Migration(2, 3, 11);
    public static final Migration migration3To4 = new Migration(3, 4, 12);
    public static final Migration migration4To5 = new Migration(4, 5, 13);

    public abstract ConversationDao_Impl conversationDao();

    public abstract GroupInfoDao_Impl groupInfoDao();

    public abstract MessageDao_Impl messageDao();
}
