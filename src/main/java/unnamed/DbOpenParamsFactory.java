/*
 * Static helpers create an SQLite OpenParams builder, switch it to create-if-missing mode, and
 * build a delegate-last class loader; two methods have empty bodies.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import dalvik.system.DelegateLastClassLoader;

public abstract class DbOpenParamsFactory {
    public static SQLiteDatabase.OpenParams.Builder newOpenParamsBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }

    // 返回一个DelegateLastClassLoader实例
    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader loader, String name) {
        // The string becomes the loader's dex path and the given loader its parent, so classes in
        // that path are chosen over the parent's.
        return new DelegateLastClassLoader(name, loader);
    }

    // 空方法
    public static void doNothingF() {}

    // 0x10000000 = SQLiteDatabase.CREATE_IF_NECESSARY
    public static void setCreateIfNecessary(SQLiteDatabase.OpenParams.Builder builder) {
        // setOpenFlags replaces the whole flag set, so flags set earlier on this builder are
        // dropped.
        builder.setOpenFlags(0x10000000);
    }

    // 空方法
    public static void doNothingH() {}
}
