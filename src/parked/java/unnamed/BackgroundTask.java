/*
 * Runs one of several jobs with the given Context, picked by the taskId fixed at construction.
 * Case 0 copies locales from f61.c to the system locale service on API 33 and later, guarded by a
 * component's enabled state. Case 1 clears a Glide-held store, but only off the main thread. Case
 * 2 schedules a relaunch of SplashActivity and kills the process. Case 3 runs the default job on a
 * new single-thread executor, and any other id runs the default job directly.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;

import com.bw.anchor.call.widget.PiView;
import com.bw.anchor.splash.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    public final int taskId;
    public final Context context;

    public BackgroundTask(final Context context, final int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        final int taskId = this.taskId;
        final Context context = this.context;
        switch (taskId) {
            case 0: {
                int n;
                if (Build.VERSION.SDK_INT >= 33) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    final ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is the enabled state. This block enables the component at its end,
                    // so later runs skip the locale copy while that state persists.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        te3 from;
                        if (Build.VERSION.SDK_INT >= 33) {
                            final ht activeDelegates = zo.n;
                            final at iterator = new at(activeDelegates);
                            // Uses the locale service of the first live delegate that has a context
                            while (true) {
                                Object systemService;
                                if (iterator.hasNext()) {
                                    final zo delegate = (zo) ((WeakReference)iterator.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    final Context delegateContext = ((kp) delegate).y;
                                    if (delegateContext == null) {
                                        continue;
                                    }
                                    systemService = delegateContext.getSystemService("locale");
                                } else {
                                    systemService = null;
                                }
                                // The first live delegate with a context decides. If its locale
                                // service is null, or no such delegate exists, te3.b is used.
                                if (systemService != null) {
                                    final LocaleList localeList = xo.a(systemService);
                                    from = new te3(new ye3(localeList));
                                    break;
                                }
                                from = te3.b;
                                break;
                            }
                        }
                        else {
                            from = zo.c;
                            if (from == null) {
                                from = te3.b;
                            }
                        }
                        // Stored locales are only written when the system list is empty, so
                        // locales the system already holds are not overwritten.
                        if (from.a.isEmpty()) {
                            final String storedLocales = f61.c(context);
                            final Object systemService2 = context.getSystemService("locale");
                            if (systemService2 != null) {
                                xo.b(systemService2, wo.a(storedLocales));
                            }
                        }
                        // The last argument, 1, is PackageManager.DONT_KILL_APP, so enabling the
                        // component does not stop the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // zo.g is set on every run of this case, including below API 33, where nothing
                // else happens.
                zo.g = true;
                break;
            }
            case 1: {
                final com.bumptech.glide.a glide = com.bumptech.glide.a.a(context);
                glide.getClass();
                // On the main thread nothing is cleared; Logger3.k is called with the message
                // instead.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    glide.a.f.a().clear();
                    break;
                }
                Logger3.k("You must call this method on a background thread");
                break;
            }
            case 2: {
                final int newInstance = PiView.INITIAL_VALUE;
                final PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent().setClass(context, SplashActivity.class), 167772160);
                final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // The alarm fires 50 ms from now in wall-clock time and starts SplashActivity
                    // through the pending intent. The process is killed right after, so this
                    // relaunch is what brings the app back.
                    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 50L, activity);
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            }
            case 3: {
                final LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<Runnable>();
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                // A core size of 0 with an unbounded queue still starts one worker for the first
                // task, so task 4 runs on a fresh thread. With a keep-alive of 0, that thread ends
                // once the queue is empty.
                final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, milliseconds, linkedBlockingQueue);
                final int n2 = 4;
                threadPoolExecutor.execute(new BackgroundTask(context, n2));
                break;
            }
            default: {
                // Ids 4 and above, and negative ids, land here; case 3 reaches this branch through
                // the executor.
                bc7.c(context, new qs(1), bc7.a, false);
                break;
            }
        }
    }
}
