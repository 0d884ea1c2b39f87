/*
 * Encoder singleton whose encode never returns normally.
 */
package unnamed;

public final class MessageEncoder3 implements Encoder {
    public static final MessageEncoder3 INSTANCE = new MessageEncoder3();

    static {
        MapUtil.unmodifiableMap(MapUtil.singletonMap(ProtoField.class, new MappingArg(1)));
    }

    @Override
    public final void encode(Object obj, Object obj0) {
        // A null object ends in a NullPointerException through throw null, and any other object
        // ends in a ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj0;
            throw null;
        }
        throw new ClassCastException();
    }
}
