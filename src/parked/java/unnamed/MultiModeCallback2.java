package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.gms.common.server.response.FastParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;

// The 'mode' field selects which of the merged callback bodies runs.
public final class MultiModeCallback2 implements ResultMapper, dd3, ed3, m12, Continuation, OnFailureListener, OnCompleteListener, fd0 {

    /**
     * Selects which callback body runs; every mode not matched by a case falls to that method's
     * default branch.
     */
    public final int mode;

    public MultiModeCallback2(int mode) {
        this.mode = mode;
    }

    /**
     * The second argument is not stored; only the mode is kept.
     */
    public MultiModeCallback2(int mode, Object ignored) {
        this.mode = mode;
    }

    /**
     * The int is cast to char before appending, so 65 with prefix "x" gives "xA", not "x65".
     */
    public static void throwParseException(int c, String prefix) throws FastParser.ParseException {
        throw new FastParser.ParseException(prefix + (char) c);
    }

    /**
     * The message order is first, second, then number: "a", 3, "b" gives "ab3".
     */
    public static void throwRuntimeException(Object first, int number, Object second) {
        throw new RuntimeException("" + first + second + number);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * The checked IOException leaves this method undeclared through sneakyThrow, so any statement
     * after a call to it never runs.
     */
    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalArgumentWithNumber(int number, String prefix) {
        throw new IllegalArgumentException(prefix + number);
    }

    @Override
    public Object apply(Object o) {
        // Mode 0 wraps the input; every other mode only casts it.
        switch (mode) {
            case 0:
                return new rb1((m16) o);
            default:
                return (fc6) o;
        }
    }

    @Override
    public void b(Object clientMessageViewModel) {
        rj4 listener = (rj4) clientMessageViewModel;
        // Mode 1 reports a playback error carrying a timeout, mode 3 calls i(), and all others
        // call x().
        switch (mode) {
            case 1:
                listener.j(new ExoPlaybackException(2, new ExoTimeoutException(1), 1003));
                return;
            case 3:
                listener.i();
                return;
            default:
                listener.x();
                return;
        }
    }

    @Override
    public void c(Object clientMessageViewModel, j52 flags) {
        ((rj4) clientMessageViewModel).b(new qj4(flags));
    }

    @Override
    public gd0 d(Bundle bundle) {
        int index = 0;
        // Mode 21 rebuilds a za2 from the bundle; every other mode builds an im2.
        switch (mode) {
            case 21: {
                za2 defaults = za2.X;
                ya2 builder = new ya2();
                if (bundle != null) {
                    ClassLoader classLoader = hd0.class.getClassLoader();
                    int ignored = yk6.a;
                    bundle.setClassLoader(classLoader);
                }
                // Each absent string key falls back to the matching field of za2.X.
                String value = bundle.getString(za2.Y);
                builder.a = value == null ? defaults.a : value;
                value = bundle.getString(za2.Z);
                builder.b = value == null ? defaults.b : value;
                value = bundle.getString(za2.a0);
                builder.c = value == null ? defaults.c : value;
                builder.d = bundle.getInt(za2.b0, defaults.d);
                builder.e = bundle.getInt(za2.c0, defaults.e);
                builder.f = bundle.getInt(za2.d0, defaults.g);
                builder.g = bundle.getInt(za2.e0, defaults.n);
                value = bundle.getString(za2.f0);
                builder.h = value == null ? defaults.v : value;
                wt3 parcelable = (wt3) bundle.getParcelable(za2.g0);
                builder.i = parcelable == null ? defaults.x : parcelable;
                value = bundle.getString(za2.h0);
                builder.j = value == null ? defaults.y : value;
                value = bundle.getString(za2.i0);
                builder.k = value == null ? defaults.A : value;
                builder.l = bundle.getInt(za2.j0, defaults.B);
                // Byte arrays are stored under numbered keys until the first missing one
                ArrayList list = new ArrayList();
                while (true) {
                    // The index is written in base 36, so entries 0, 10 and 36 use the suffixes
                    // "_0", "_a" and "_10". If entry 0 is missing, the list is empty.
                    byte[] bytes = bundle.getByteArray(za2.k0 + "_" + Integer.toString(index, 36));
                    if (bytes == null) {
                        break;
                    }
                    list.add(bytes);
                    index++;
                }
                builder.m = list;
                // This has no default, so an absent key leaves null; the same applies to u.
                builder.n = (yp1) bundle.getParcelable(za2.l0);
                builder.o = bundle.getLong(za2.m0, defaults.E);
                builder.p = bundle.getInt(za2.n0, defaults.F);
                builder.q = bundle.getInt(za2.o0, defaults.G);
                builder.r = bundle.getFloat(za2.p0, defaults.H);
                builder.s = bundle.getInt(za2.q0, defaults.I);
                builder.t = bundle.getFloat(za2.r0, defaults.J);
                builder.u = bundle.getByteArray(za2.s0);
                builder.v = bundle.getInt(za2.t0, defaults.L);
                Bundle nested = bundle.getBundle(za2.u0);
                // When the nested bundle is absent, w keeps the builder's own value.
                if (nested != null) {
                    builder.w = (fo0) fo0.x.d(nested);
                }
                builder.x = bundle.getInt(za2.v0, defaults.N);
                builder.y = bundle.getInt(za2.w0, defaults.O);
                builder.z = bundle.getInt(za2.x0, defaults.P);
                builder.A = bundle.getInt(za2.y0, defaults.Q);
                builder.B = bundle.getInt(za2.z0, defaults.R);
                builder.C = bundle.getInt(za2.A0, defaults.S);
                builder.D = bundle.getInt(za2.C0, defaults.T);
                builder.E = bundle.getInt(za2.D0, defaults.U);
                builder.F = bundle.getInt(za2.B0, defaults.V);
                return new za2(builder);
            }
            default:
                // mv7.a receives whether the stored int equals 0; an absent key reads as -1.
                mv7.a(bundle.getInt(tr4.a, -1) == 0);
                // im2.g is read only when im2.e is true; otherwise the no-argument im2 is used.
                return bundle.getBoolean(im2.e, false) ? new im2(bundle.getBoolean(im2.g, false)) : new im2();
        }
    }

    @Override
    public void f(boolean enabled) {
        // A false flag does nothing in every mode.
        switch (mode) {
            case 6:
                if (enabled && lk6.c()) {
                    p12.a(new rp2(5), n12.CrashReport);
                    p12.a(new rp2(6), n12.ErrorReport);
                    p12.a(new rp2(7), n12.AnrReport);
                }
                return;
            case 7:
                // This is skipped once zr.class is in d41.a; a throwable during registration is
                // passed to d41.a with zr.class.
                if (enabled && !d41.a.contains(zr.class)) {
                    try {
                        yr listener = new yr();
                        g22.e.add(listener);
                        g22.d();
                    } catch (Throwable th) {
                        d41.a(th, zr.class);
                    }
                }
                return;
            case 8:
                if (enabled) {
                    o02.l = true;
                }
                return;
            case 9:
                if (enabled) {
                    o02.m = true;
                }
                return;
            default:
                if (enabled) {
                    o02.n = true;
                }
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed task reports its exception; a successful result must be a String.
        if (!task.isSuccessful()) {
            PushTokenReporter.reportTokenError(task.getException());
            return;
        }
        PushTokenReporter.reportToken((String) task.getResult());
    }

    @Override
    public void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }

    @Override
    public Object then(Task task) throws Exception {
        int code;
        // Modes 12 and 13 return a fixed boxed code and ignore the task.
        switch (mode) {
            case 12:
                code = 403;
                break;
            case 13:
                code = -1;
                break;
            default: {
                // Reads the registration token; error results are thrown as IOException
                BaseBundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                String token = null;
                // The lookup order is registration_id, then unregistered, then error. "RST" throws
                // INSTANCE_ID_RESET, any other error throws its own text, and no error throws
                // SERVICE_NOT_AVAILABLE.
                if (result != null) {
                    String value = result.getString("registration_id");
                    if (value == null) {
                        value = result.getString("unregistered");
                        if (value == null) {
                            String error = result.getString("error");
                            if (!"RST".equals(error)) {
                                if (error != null) {
                                    throwIOException(error);
                                    return token;
                                }
                                result.toString();
                                new Throwable();
                                throwIOException("SERVICE_NOT_AVAILABLE");
                                return token;
                            }
                            throwIOException("INSTANCE_ID_RESET");
                            return token;
                        }
                    }
                    // Either registration_id or unregistered is returned as the token.
                    token = value;
                } else {
                    // A null result counts as the service being unavailable.
                    throwIOException("SERVICE_NOT_AVAILABLE");
                }
                return token;
            }
        }
        return code;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs. The return type
        // exists only so callers can write "throw sneakyThrow(...)"; this method never returns.
        throw (T) thrown;
    }
}
