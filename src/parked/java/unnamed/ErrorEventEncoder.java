/*
 * Singleton encoder that writes an rc8 event to a t44 writer as three named fields: options from
 * event.a, eventType always written as null, and errorCode from event.b. Each field descriptor is
 * built once at class load and tagged with a d87 property keyed by s87, numbered 1 to 3.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorEventEncoder implements s44 {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    public static final i22 OPTIONS_FIELD;
    public static final i22 EVENT_TYPE_FIELD;
    public static final i22 ERROR_CODE_FIELD;

    @Override
    public final void encode(Object object, Object context) throws IOException {
        rc8 event = (rc8)object;
        t44 writer = (t44)context;
        writer.a(ErrorEventEncoder.OPTIONS_FIELD, event.a);
        writer.a(ErrorEventEncoder.EVENT_TYPE_FIELD, null);
        writer.a(ErrorEventEncoder.ERROR_CODE_FIELD, event.b);
    }

    static {
        HashMap optionsProperties = pr6.h(s87.class, new d87(1));
        OPTIONS_FIELD = new i22("options", g31.q(optionsProperties));
        HashMap eventTypeProperties = pr6.h(s87.class, new d87(2));
        EVENT_TYPE_FIELD = new i22("eventType", g31.q(eventTypeProperties));
        HashMap errorCodeProperties = pr6.h(s87.class, new d87(3));
        ERROR_CODE_FIELD = new i22("errorCode", g31.q(errorCodeProperties));
    }
}
