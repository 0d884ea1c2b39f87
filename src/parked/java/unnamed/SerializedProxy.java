/*
 * Counter whose serialized form is replaced by SerializedFormFactory.INSTANCE through
 * writeReplace, while readObject rejects any direct read of this class with
 * InvalidObjectException. getLevel defers to the shared BaseCounter.INSTANCE.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializedProxy extends BaseCounter implements Serializable {
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return SerializedFormFactory.INSTANCE;
    }

    @Override
    public final int getLevel() {
        BaseCounter baseCounter = BaseCounter.INSTANCE;
        return baseCounter.getLevel();
    }

    @Override
    public final int getCount() {
        throw null;
    }

    public SerializedProxy() {
        super(0);
    }
}
