/*
 * Property reference whose read depends on its fixed kind: kind 0 returns the value of the
 * LazyValue receiver, and any other kind returns the receiver's simple class name. get and invoke
 * give the same result, and computeReflected returns this object.
 */
package unnamed;

public final class ReceiverPropertyReference extends PropertyReferenceBase implements ValueSupplier {
    public final int kind;

    public ReceiverPropertyReference(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionFactory.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((LazyValue) this.receiver).getValue();
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((LazyValue) this.receiver).getValue();
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }
}
