package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Every task shares one executor, stored under group -4, level 5.
 */
public abstract class TaskExecutor {
    public static TaskDispatcher dispatcher;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap executorsByGroup = new HashMap();
    public static final ConcurrentHashMap runningTasks = new ConcurrentHashMap();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    static {
        new Timer();
    }

    /**
     * A wrapper already in runningTasks is not submitted again. The check and put share one lock,
     * so two threads cannot both submit the same wrapper.
     */
    public static void execute(TaskWrapper tw) {
        Executor executor = getExecutorService();
        ConcurrentHashMap concurrentHashMap = runningTasks;
        synchronized (concurrentHashMap) {
            if (concurrentHashMap.get(tw) != null) {
                return;
            }
            concurrentHashMap.put(tw, executor);
        }
        executor.execute(tw);
    }

    /**
     * Creates the executor on first use. The lock ensures only one executor is ever created for
     * the group.
     */
    public static ExecutorService getExecutorService() {
        Integer groupInt = -4;
        Integer groupLevel = 5;
        HashMap executors = executorsByGroup;
        ExecutorService service;
        synchronized (executors) {
            Map groupExecutors = (Map) executors.get(groupInt);
            if (groupExecutors == null) {
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                service = ExecutorFactory.newExecutor();
                concurrentHashMap.put(groupLevel, service);
                executors.put(groupInt, concurrentHashMap);
            } else {
                service = (ExecutorService) groupExecutors.get(groupLevel);
                if (service == null) {
                    service = ExecutorFactory.newExecutor();
                    groupExecutors.put(groupLevel, service);
                }
            }
        }
        return service;
    }

    public static void cancel(TaskWrapper tw) {
        if (tw == null) {
            return;
        }
        synchronized (tw.state) {
            // Only states 0 and 1 can be cancelled; higher states return unchanged. Cancelling
            // sets the state to 4.
            if (tw.state.get() > 1) {
                return;
            }
            tw.state.set(4);
        }
        if (tw.thread != null) {
            tw.thread.interrupt();
        }
        TaskDispatcher taskDispatcher = TaskWrapper.getDispatcher();
        CancelTask cancel = new CancelTask(tw);
        taskDispatcher.getClass();
        // The cancel task runs on the main thread, after the worker thread has been interrupted.
        runOnMain(cancel);
    }

    public static void runOnMain(Runnable task) {
        // On the main thread the task runs before this returns; otherwise it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
