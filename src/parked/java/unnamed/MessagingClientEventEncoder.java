/*
 * A singleton Encoder whose encode never returns normally. A null first argument ends in a
 * NullPointerException from throw null, and any other argument ends in a ClassCastException.
 */
package unnamed;

public final class MessagingClientEventEncoder implements Encoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }
}
