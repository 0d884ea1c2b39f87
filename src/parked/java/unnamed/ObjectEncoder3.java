/*
 * Singleton Encoder whose class initialization passes EncoderRegistry.freezeMap a single-entry map
 * from EventRecord to EventRecordBuilder(1); encode throws for every argument and never returns
 * normally.
 */
package unnamed;

public final class ObjectEncoder3 implements Encoder {

    public static final ObjectEncoder3 INSTANCE;

    static {
        INSTANCE = new ObjectEncoder3();
        EncoderRegistry.freezeMap(
                EncoderRegistry.singletonMap(
                        EventRecord.class,
                        new EventRecordBuilder(1)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncoderContext encoderContext = (EncoderContext) object2;
            throw null;
        }
        // Any non-null value is rejected.
        throw new ClassCastException();
    }
}
