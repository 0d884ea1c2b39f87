/*
 * Runs one of three jobs picked by kind, with each job's inputs held in five untyped slots. Kind 0
 * downloads a URL into memory and hands the bytes as a stream to a consumer, can be stopped by a
 * cancel flag, and reports failures to an error callback. Kind 1 starts foreground processing for
 * a work id and completes a CompletableResult. Any other kind runs a Callable on a TaskRunner,
 * checking a CancellationToken along the way, and completes a TaskCompletionSource. The typed
 * constructor fixes kind 1. The generic one leaves slot placement to the caller. Any throwable
 * that escapes run, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.http.HttpResponseCache;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Slots by kind. Kind 0: CacheConfig, URL, CancelFlag, StreamConsumer, ErrorCallback2. Kind 1:
     * CompletableResult, UUID, WorkerData, Context, WorkerContext. Any other kind: TaskRunner,
     * CancellationToken, CancellationTokenSource, Callable, TaskCompletionSource.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The worker context goes into fifth and not into first, which matches how kind 1 reads the
     * slots.
     */
    public MultiTaskRunnable(WorkerContext workerContext, CompletableResult result, UUID id, WorkerData data, Context context) {
        kind = 1;
        this.fifth = workerContext;
        this.first = result;
        this.second = id;
        this.third = data;
        this.fourth = context;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    {
                        // Downloads the URL into memory, stopping early once the flag is set.
                        CancelFlag cancelFlag = (CancelFlag) this.third;
                        Throwable e;
                        InputStream inputStream;
                        try {
                            // When no HttpResponseCache is installed, the first slot is only
                            // null-checked through getClass().
                            if (HttpResponseCache.getInstalled() == null) {
                                ((CacheConfig) this.first).getClass();
                            }
                            URLConnection connection = ((URL) this.second).openConnection();
                            // A connection that is not HTTP returns at once, with no consumer call
                            // and no error callback.
                            HttpURLConnection httpConnection = (HttpURLConnection) (!(connection instanceof HttpURLConnection)
                                    ? null : connection);
                            if (httpConnection == null) {
                                return;
                            }
                            // Only the connect timeout is set, to 20 seconds. "Connection: close"
                            // asks the server not to keep the connection open after this response.
                            httpConnection.setConnectTimeout(20000);
                            httpConnection.setRequestMethod("GET");
                            httpConnection.setRequestProperty("Connection", "close");
                            httpConnection.connect();
                            inputStream = httpConnection.getInputStream();
                        } catch (Exception e1) {
                            // Failures while opening the connection are printed and passed to the
                            // error callback before any buffer exists.
                            e = e1;
                            e.getMessage();
                            e.printStackTrace();
                            ((ErrorCallback2) this.fifth).onError(e);
                            return;
                        }
                        Throwable e1;
                        inputFailed: {
                            ByteArrayOutputStream stream;
                            try {
                                stream = new ByteArrayOutputStream();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break inputFailed;
                            }
                            cancelled: {
                                Throwable e2;
                                outputFailed: {
                                    ByteArrayInputStream stream1;
                                    try {
                                        byte[] buffer = new byte[4096];
                                        // The flag is checked before each read of up to 4096
                                        // bytes. Once it is set, the loop ends at the next check.
                                        while (!cancelFlag.element) {
                                            int read = inputStream.read(buffer, 0, 4096);
                                            if (read == -1) {
                                                break;
                                            }
                                            stream.write(buffer, 0, read);
                                        }
                                        // After cancellation the consumer is never called and no
                                        // error is reported. The buffer and the input are closed
                                        // on the cancelled path.
                                        if (cancelFlag.element) {
                                            break cancelled;
                                        }
                                        // The whole body is held in memory, and the consumer gets
                                        // a copy of it through toByteArray.
                                        stream1 = new ByteArrayInputStream(stream.toByteArray());
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break outputFailed;
                                    }
                                    try {
                                        ((StreamConsumer) this.fourth).accept(stream1);
                                    } catch (Throwable e3) {
                                        // A consumer failure first passes stream1 to
                                        // CloseHelper.closeFinally with that failure. It then
                                        // passes through outputFailed and inputFailed, which close
                                        // the buffer and the input in turn before the error is
                                        // reported.
                                        try {
                                            throw e3;
                                        } catch (Throwable e4) {
                                            try {
                                                CloseHelper.closeFinally(stream1, e3);
                                                throw e4;
                                            } catch (Throwable e5) {
                                                e2 = e5;
                                                break outputFailed;
                                            }
                                        }
                                    }
                                    try {
                                        // On success the streams close in order: stream1, then the
                                        // buffer, then the connection input. A failure at any step
                                        // takes the same failure exits.
                                        stream1.close();
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break outputFailed;
                                    }
                                    try {
                                        stream.close();
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break inputFailed;
                                    }
                                    try {
                                        // A failure closing the connection input is printed and
                                        // passed to onError even though the consumer has already
                                        // succeeded.
                                        CloseHelper.closeFinally(inputStream, null);
                                        return;
                                    } catch (Exception e3) {
                                        e = e3;
                                        e.getMessage();
                                        e.printStackTrace();
                                        ((ErrorCallback2) this.fifth).onError(e);
                                        return;
                                    }
                                }
                                try {
                                    throw e2;
                                } catch (Throwable e3) {
                                    try {
                                        CloseHelper.closeFinally(stream, e2);
                                        throw e3;
                                    } catch (Throwable e4) {
                                        e1 = e4;
                                        break inputFailed;
                                    }
                                }
                            }
                            // Cancelled exit: the buffer is closed, then the input, with no error
                            // set.
                            try {
                                stream.close();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break inputFailed;
                            }
                            try {
                                CloseHelper.closeFinally(inputStream, null);
                                return;
                            } catch (Exception e2) {
                                e = e2;
                                e.getMessage();
                                e.printStackTrace();
                                ((ErrorCallback2) this.fifth).onError(e);
                                return;
                            }
                        }
                        // Shared exit for failures after the input was opened. It catches only
                        // Exception, so an Error from here leaves run through rethrow without
                        // reaching onError.
                        try {
                            throw e1;
                        } catch (Throwable e2) {
                            try {
                                CloseHelper.closeFinally(inputStream, e1);
                                throw e2;
                            } catch (Exception e3) {
                                e = e3;
                            }
                        }
                        e.getMessage();
                        e.printStackTrace();
                        ((ErrorCallback2) this.fifth).onError(e);
                        return;
                    }
                case 1:
                    try {
                        // A result whose value is already a CancellationMarker skips the
                        // foreground start, but set(null) below is still called.
                        if (!(((CompletableResult) this.first).value instanceof CancellationMarker)) {
                            String s = ((UUID) this.second).toString();
                            WorkRecord record = ((WorkerContext) this.fifth).specs.lookup(s);
                            // A missing work record or one in a finished state throws
                            // IllegalStateException, which the catch below passes to setException.
                            if (record == null || ObjectUtils.isFinished(record.state)) {
                                throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                            }
                            ((WorkerContext) this.fifth).processor.start(s, (WorkerData) this.third);
                            Intent intent = ForegroundIntents.createStartIntent((Context) this.fourth, WorkIds.idOf(record), (WorkerData) this.third);
                            ((Context) this.fourth).startService(intent);
                        }
                        ((CompletableResult) this.first).set(null);
                    } catch (Throwable e) {
                        ((CompletableResult) this.first).setException(e);
                    }
                    return;
                default:
                    {
                        TaskRunner runner = (TaskRunner) this.first;
                        CancellationToken token = (CancellationToken) this.second;
                        CancellationTokenSource tokenSource = (CancellationTokenSource) this.third;
                        Callable task = (Callable) this.fourth;
                        TaskCompletionSource completion = (TaskCompletionSource) this.fifth;
                        // Cancellation is checked before any work, again after setup, again after
                        // call(), and again on failure. A cancelled run calls tokenSource.cancel()
                        // instead of setting a result or an exception.
                        if (token.isCancellationRequested()) {
                            tokenSource.cancel();
                        } else {
                            try {
                                Object o;
                                try {
                                    // Opens the shared resource once before the first task runs.
                                    if (!runner.initialized.get()) {
                                        synchronized (runner) {
                                            runner.handle = runner.source.open();
                                        }
                                        runner.initialized.set(true);
                                    }
                                    if (token.isCancellationRequested()) {
                                        tokenSource.cancel();
                                        return;
                                    }
                                    o = task.call();
                                } catch (RuntimeException e1) {
                                    throw new MlKitException(13, e1,
                                            "Internal error has occurred when executing ML Kit tasks");
                                }
                                if (token.isCancellationRequested()) {
                                    tokenSource.cancel();
                                } else {
                                    completion.setResult(o);
                                }
                            } catch (Exception e1) {
                                if (token.isCancellationRequested()) {
                                    tokenSource.cancel();
                                } else {
                                    completion.setException(e1);
                                }
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The caller must put the objects into the slots that run expects for the given kind. A wrong
     * type fails with ClassCastException only when run reads that slot.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
