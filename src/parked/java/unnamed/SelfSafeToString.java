/*
 * Converts an object to a string, but returns "(this)" instead of String.valueOf when the argument
 * is the very list instance it holds, checked by identity.
 */
package unnamed;

public final class SelfSafeToString extends LambdaBase implements xd2 {
    final ObjectArrayList2 list;

    public SelfSafeToString(ObjectArrayList2 objectArrayList2) {
        super(1);
        this.list = objectArrayList2;
    }

    @Override
    public final Object b(Object obj) {
        Object obj2 = this.list;
        return obj == obj2 ? "(this)" : String.valueOf(obj);
    }
}
