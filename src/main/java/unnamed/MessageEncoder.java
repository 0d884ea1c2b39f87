/*
 * Provides one shared Firebase ObjectEncoder, exposed through INSTANCE, for a protobuf message
 * with two tagged fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MessageEncoder implements ObjectEncoder {
    /**
     * The single shared encoder holds no per-call fields, so one object can serve every encode
     * call.
     */
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        // The two generated proto field descriptors, tags 1 and 2 (their field names were not kept).
        FieldDescriptor field1 = FieldDescriptor.builder("field1").withProperty(AtProtobuf.builder().tag(1).build()).build();
        FieldDescriptor field2 = FieldDescriptor.builder("field2").withProperty(AtProtobuf.builder().tag(2).build()).build();
    }

    @Override
    public final void encode(Object data, Object context) {
        if (data == null) {
            ObjectEncoderContext writer = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
