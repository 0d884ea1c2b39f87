package unnamed;

import java.io.IOException;

/**
 * Fluent writer: each method writes one typed value under a field descriptor and returns a writer
 * for chaining, and any of them may throw IOException.
 */
public interface ValueWriter {
    ValueWriter writeValue(FieldName fieldDescriptor, Object obj) throws IOException;

    ValueWriter writeBoolean(FieldName fieldDescriptor, boolean z) throws IOException;

    ValueWriter writeInt(FieldName fieldDescriptor, int i) throws IOException;

    ValueWriter writeDouble(FieldName fieldDescriptor, double d) throws IOException;

    ValueWriter writeLong(FieldName fieldDescriptor, long j) throws IOException;
}
