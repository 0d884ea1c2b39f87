/*
 * Singleton Encoder whose encode never writes. A null object throws NullPointerException through
 * throw null, and any other object throws ClassCastException. The static block freezes a one-entry
 * map and keeps no reference to it.
 */
package unnamed;

public final class ThrowingEncoder3 implements Encoder {
    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();


    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, new ConstantEncoder(1)));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) {
        if (obj == null) {
            ValueWriter valueWriter2 = (ValueWriter) valueWriter;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
