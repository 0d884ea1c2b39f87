package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.bw.anchor.mine.version.CheckVersionDialog;
import com.cLive.video.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public abstract class WorkManagerUtils {
    public static final sm1 lock = new sm1();
    public static CheckVersionDialog versionDialog;

    /**
     * The action is read by reflection. Any failure, whether a missing field or no activity to
     * start, falls back to PermissionPages.openFallback.
     */
    public static final void requestOverlayPermission(Context context) {
        try {
            Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
            Intent intent = new Intent(field.get(null).toString());
            intent.setFlags(268435456);
            // The package Uri points the settings screen at this app.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            PermissionPages.openFallback(context);
            Log.getStackTraceString(e);
        }
    }

    /**
     * A true test configuration flag gives a database with no name and sets builder.j. Otherwise
     * the database is named "androidx.work.workdb".
     */
    public static final rz6 createWorkManager(Context context, nu0 configuration) {
        e45 builder;
        context.getClass();
        uz6 taskExecutor = new uz6(configuration.b);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        wi5 executor = taskExecutor.a;
        n16 finishCallback = configuration.c;
        mc5 scheduler = null;
        if (context.getResources().getBoolean(R.bool.workmanager_test_configuration)) {
            builder = new e45(applicationContext, WorkDatabase.class, null);
            builder.j = true;
        } else {
            builder = f17.a(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.i = new ro4(26, applicationContext);
        }
        finishCallback.getClass();
        builder.g = executor;
        builder.d.add(new xl0(finishCallback));
        // Migrations are registered in this order. Keep new ones in sequence with the existing
        // list.
        builder.a(iu3.f);
        builder.a(new f05(applicationContext, 2, 3));
        builder.a(iu3.g);
        builder.a(iu3.h);
        builder.a(new f05(applicationContext, 5, 6));
        builder.a(iu3.i);
        builder.a(iu3.j);
        builder.a(iu3.k);
        builder.a(new f05(applicationContext));
        builder.a(new f05(applicationContext, 10, 11));
        builder.a(iu3.b);
        builder.a(iu3.c);
        builder.a(iu3.d);
        builder.a(iu3.e);
        builder.l = false;
        builder.m = true;
        WorkDatabase workDatabase = (WorkDatabase) builder.b();
        rc6 tracker = new rc6(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        Context appContext = context.getApplicationContext();
        wn4 listenerRegistry = new wn4(appContext, configuration, taskExecutor, workDatabase);
        // SDK 23 and up use a26 with SystemJobService enabled. Below that, the GcmScheduler class
        // is loaded by name, and if it cannot be loaded, k16 with SystemAlarmService is used.
        if (Build.VERSION.SDK_INT >= 23) {
            scheduler = new a26(context, workDatabase, configuration);
            ec4.a(context, SystemJobService.class, true);
            nu2.j().getClass();
        } else {
            try {
                mc5 gcmScheduler = (mc5) Class.forName("androidx.work.impl.background.gcm.GcmScheduler").getConstructor(Context.class, n16.class).newInstance(context, finishCallback);
                nu2.j().getClass();
                scheduler = gcmScheduler;
            } catch (Throwable ignored) {
                nu2.j().getClass();
            }
            if (scheduler == null) {
                scheduler = new k16(context);
                ec4.a(context, SystemAlarmService.class, true);
                nu2.j().getClass();
            }
        }
        // The list is built with the platform scheduler first and ni2 second.
        return new rz6(appContext, configuration, taskExecutor, workDatabase, (List) wn0.g(new mc5[]{scheduler, new ni2(context, configuration, tracker, listenerRegistry, new y25(listenerRegistry, taskExecutor), taskExecutor)}), listenerRegistry, tracker);
    }

    /**
     * This returns true without asking when DeviceChecks.requiresAppOpsCheck is false. Otherwise
     * it returns true only for mode 0, and a reflection failure or any other mode gives false.
     */
    public static boolean hasOverlayPermission(Context context) {
        context.getClass();
        if (DeviceChecks.requiresAppOpsCheck()) {
            Object systemService = context.getSystemService("appops");
            systemService.getClass();
            AppOpsManager appOpsManager = (AppOpsManager) systemService;
            try {
                // App op 10021, queried through the hidden checkOpNoThrow method
                Method method = appOpsManager.getClass().getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Object result = method.invoke(appOpsManager, 10021, android.os.Process.myUid(), context.getPackageName());
                result.getClass();
                if (((Integer) result).intValue() == 0) {
                    return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        }
        return true;
    }
}
