/*
 * Singleton Encoder whose class initialization registers EventRecordB through three nested
 * singleton type maps. Encode throws on every call: a NullPointerException for null and a
 * ClassCastException otherwise.
 */
package unnamed;

public final class ObjectEncoderB extends java.lang.Object
        implements Encoder {

    public static final ObjectEncoderB INSTANCE;

    static {
        INSTANCE = new ObjectEncoderB();
        // From the inside out, EventRecordBuilderB(1) is wrapped with tag 2, that map is wrapped
        // with tag 3, and the outermost map is handed to freezeMap.
        EncoderRegistry.freezeMap(
                EncoderRegistry.singletonTypeMap(
                        EventRecordB.class,
                        EncoderRegistry.tagged(
                                3,
                                EncoderRegistry.singletonTypeMap(
                                        EventRecordB.class,
                                        EncoderRegistry.tagged(
                                                2,
                                                EncoderRegistry.singletonTypeMap(
                                                        EventRecordB.class,
                                                        new EventRecordBuilderB(1)))))));
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        if (object == null) {
            EncoderContext encoderContext = (EncoderContext) object2;
            throw null;
        }
        // Any non-null value is rejected.
        throw new ClassCastException();
    }
}
