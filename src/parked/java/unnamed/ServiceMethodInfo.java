/*
 * Copies a finished sz4's results into final fields: the declaring class and Method, path,
 * httpMethod string, headers, body, form and multipart and suspend flags, parameter handlers and
 * two converters. Nothing is computed here, so the object reflects the builder's state at
 * construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodInfo {
    public final bm2 bodyConverter;
    public final Class declaringClass;
    public final nr3 headers;
    public final boolean hasBody;
    public final String httpMethod;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSuspend;
    public final Method method;
    public final um8[] parameterHandlers;
    public final String path;
    public final tp2 converter;

    public ServiceMethodInfo(sz4 builder) {
        this.declaringClass = builder.b;
        this.method = builder.c;
        this.converter = builder.a.c;
        this.path = builder.o;
        this.httpMethod = builder.s;
        this.bodyConverter = builder.t;
        this.headers = builder.u;
        this.hasBody = builder.p;
        this.isFormEncoded = builder.q;
        this.isMultipart = builder.r;
        this.parameterHandlers = builder.w;
        this.isSuspend = builder.x;
    }
}
