/*
 * Fetches fonts from the provider authority through FontFetcher and returns the result from
 * call(). Kind 0 wraps a single FontRequest into a one-element list that cannot be modified, and
 * lets any exception leave call(). Every other kind passes request on as a List and turns any
 * throwable into FontFetchResult(-3). The constructor takes kind last but stores it first.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontFetchCallable implements Callable {
    public final int kind;
    public final String authority;
    public final Context context;
    /**
     * Holds a FontRequest for kind 0 and a List of requests for any other kind.
     */
    public final Object request;
    public final int flags;

    public FontFetchCallable(String authority, Context context, Object request, int flags, int kind) {
        this.kind = kind;
        this.authority = authority;
        this.context = context;
        this.request = request;
        this.flags = flags;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        int flags = this.flags;
        Object request = this.request;
        Context context = this.context;
        String authority = this.authority;
        switch (i) {
            case 0:
                {
                    Object[] requests = {(FontRequest) request};
                    ArrayList list = new ArrayList<>(1);
                    Object o = requests[0];
                    // A null request throws NullPointerException here, before any fetch starts.
                    Objects.requireNonNull(o);
                    list.add(o);
                    return FontFetcher.fetch(authority, context, Collections.unmodifiableList(list), flags);
                }
            default:
                {
                    FontFetchResult result;
                    try {
                        result = FontFetcher.fetch(authority, context, (List) request, flags);
                    } catch (Throwable e) {
                        result = new FontFetchResult(-3);
                    }
                    return result;
                }
        }
    }
}
