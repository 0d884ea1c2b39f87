/*
 * Applies one method argument to a request being built. Kind 0 copies every name and value of a
 * Headers argument into the request's header builder in index order, and other kinds set the
 * relative URL from the argument's toString.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestParamHandler
extends ParameterHandler {
    public final int kind;
    public final Method method;
    public final int index;

    /**
     * Argument order is method, parameter index, kind; the index names the parameter in error
     * messages.
     */
    public RequestParamHandler(Method method, int n, int n2) {
        this.kind = n2;
        this.method = method;
        this.index = n;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object object) {
        switch (this.kind) {
            default: {
                // For either kind, a null argument fails at once with the method and parameter
                // index in the message.
                if (object == null) {
                    throw TypefaceCallback.parameterError(this.method, this.index, "@Url parameter is null.");
                }
                requestBuilder.relativeUrl = object.toString();
                return;
            }
            case 0: 
        }
        Headers headers = (Headers)object;
        if (headers == null) {
            throw TypefaceCallback.parameterError(this.method, this.index, "Headers parameter must not be null.");
        }
        HeadersBuilder builder = requestBuilder.headers;
        int n = headers.size();
        int n2 = 0;
        while (n2 < n) {
            String string2 = headers.name(n2);
            String string3 = headers.value(n2);
            builder.addHeader(string2, string3);
            ++n2;
        }
    }
}
