/*
 * Enumerates field value kinds, each paired with its default value; ENUM and MESSAGE have none and
 * use null.
 */
package unnamed;

import java.io.Serializable;

public enum FieldJavaType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0.0D),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    FieldJavaType(final Serializable defaultDefault) {
       this.defaultDefault = defaultDefault;
    }
    
    private final Object defaultDefault;
    
}
