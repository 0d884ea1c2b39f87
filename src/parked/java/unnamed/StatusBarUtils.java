/*
 * Sets system UI visibility flags on an activity's window and, where possible, switches status bar
 * icons to dark. setStatusBarDarkIcon classifies the device once as miuiDark, meizuDark or
 * otherDark and caches the choice in LocaleUtils.romType. The first two apply vendor flags by
 * reflection alongside setSystemUiBasic; otherDark calls setSystemUiFlagsLegacy directly. Each
 * reflection path falls back to setSystemUiFlagsLegacy when it throws. setSystemUiFlagsLegacy adds
 * the light status bar flag, which gives dark icons, only on Android 6.0 and later.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class StatusBarUtils {

    public static void setSystemUiBasic(BaseActivity act, boolean hideStatusBar, boolean hideNavigationBar) {
        // Hiding both bars sets 0x100, while showing both or hiding only the navigation bar sets
        // 1280. Hiding only the status bar matches no branch and leaves the flags as they were.
        if (hideStatusBar && hideNavigationBar) {
            act.getWindow().getDecorView().setSystemUiVisibility(0x100);

        } else if (!hideStatusBar && !hideNavigationBar) {
            act.getWindow().getDecorView().setSystemUiVisibility(1280);

        } else if (!hideStatusBar && hideNavigationBar) {
            act.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
    }

    public static void setSystemUiFlagsLegacy(BaseActivity activity, boolean hideStatusBar, boolean hideNavigationBar,
                                              boolean mHasWindowFocus, boolean dark) {
        // Any Exception raised while setting flags is caught and dropped.
        try {
            // With focus, the layout flags depend on the two hide options. Hiding both keeps only
            // the stable layout flag, without fullscreen layout. Hiding only the status bar
            // matches no branch and changes nothing.
            if (mHasWindowFocus) {
                Window window = activity.getWindow();
                if (hideStatusBar && hideNavigationBar) {
                    if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //深色模式
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!hideStatusBar && !hideNavigationBar) {
                    if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //深色模式
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else if (!hideStatusBar && hideNavigationBar) {
                    if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //深色模式
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } else {
                // Without focus, the hide options are ignored. The flags become either the light
                // status bar flag alone or SYSTEM_UI_FLAG_VISIBLE.
                View decorView = activity.getWindow().getDecorView();
                if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //深色模式
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 设置状态栏字体深色
     * 小米、魅族先走各自的方法，失败时用 6.0 的系统方法
     *
     * @param statusBarDarkIconIfCan  是否设置成状态栏黑色字体图标
     */
    public static void setStatusBarDarkIcon(BaseActivity act, boolean hideStatusBar, boolean hideNavigationBar,
                                            boolean hasWindowFocus, boolean statusBarDarkIconIfCan) {
        // Type 1 sets a window extra flag, type 2 sets a bit in the layout params, and type 3 uses
        // only the standard system UI flags.
        final int miuiDark = 1;//MIUI
        final int meizuDark = 2;//Flyme
        final int otherDark = 3;//android 6.0

        // 厂商类型只判断一次，之后使用缓存
        int type;
        // The cached value means detection runs only on calls that find romType null.
        Integer cachedType = LocaleUtils.romType;
        if (cachedType != null) {
            type = cachedType;
        } else {
            // A version name that parses to a major version of at least 4 selects miuiDark, and a
            // parse failure counts as no match. Otherwise, getMajorVersion() of at least 4 selects
            // meizuDark, and anything lower selects otherDark.
            boolean miui = false;
            String versionName = LocaleUtils.getVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                try {
                    miui = LocaleUtils.parseMajorVersion(versionName) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (miui) {
                type = miuiDark;
            } else if (LocaleUtils.getMajorVersion() >= 4) {
                type = meizuDark;
            } else {
                type = otherDark;
            }
            LocaleUtils.romType = type;
        }

        switch (type) {
            case miuiDark: {
                String versionName = LocaleUtils.getVersionName();
                int version = 0;
                if (!TextUtils.isEmpty(versionName)) {
                    try {
                        version = LocaleUtils.parseMajorVersion(versionName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        version = 0;
                    }
                }
                // Major version 7 or above uses the standard flags only. Older versions, such as
                // 6, get the basic flags plus the reflected extra flag.
                if (version >= 7) {
                    setSystemUiFlagsLegacy(act, hideStatusBar, hideNavigationBar, hasWindowFocus, statusBarDarkIconIfCan);
                } else {
                    setSystemUiBasic(act, hideStatusBar, hideNavigationBar);
                    Class<? extends Window> clazz = act.getWindow().getClass();
                    try {
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeFlag = field.getInt(layoutParams);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // The dark-mode flag is always the second argument. The first argument is
                        // that same flag when dark icons are requested, and 0 otherwise.
                        extraFlagField.invoke(act.getWindow(), statusBarDarkIconIfCan ? darkModeFlag : 0, darkModeFlag);
                    } catch (Exception e) {
                        // If the class, field or method is missing, the standard flags are used
                        // instead.
                        setSystemUiFlagsLegacy(act, hideStatusBar, hideNavigationBar, hasWindowFocus, statusBarDarkIconIfCan);
                    }
                }
                break;
            }
            case meizuDark:
                setSystemUiBasic(act, hideStatusBar, hideNavigationBar);
                try {
                    WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The dark-icon bit is read from a static field, and meizuFlags from the
                    // window's layout params. With flags f and bit b, dark icons give f | b and
                    // light icons give f & ~b.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (statusBarDarkIconIfCan) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // The edited layout params take effect only once they are passed back through
                    // setAttributes.
                    act.getWindow().setAttributes(lp);
                    // With getMajorVersion() of 7 or above, the standard flags are applied as
                    // well.
                    if (LocaleUtils.getMajorVersion() >= 7) {
                        setSystemUiFlagsLegacy(act, hideStatusBar, hideNavigationBar, hasWindowFocus, statusBarDarkIconIfCan);
                    }
                } catch (Exception e) {
                    setSystemUiFlagsLegacy(act, hideStatusBar, hideNavigationBar, hasWindowFocus, statusBarDarkIconIfCan);
                }
                break;
            case otherDark:
                setSystemUiFlagsLegacy(act, hideStatusBar, hideNavigationBar, hasWindowFocus, statusBarDarkIconIfCan);
                break;
        }
    }
}
