package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Supplies an {@link ObjectValueAdapter} for the raw type {@code Object} only.
 */
public final class ObjectTypeAdapterFactory implements GsonAdapterFactory {
    /**
     * Passed unchanged to every adapter this factory creates.
     */
    public final int policy;

    public ObjectTypeAdapterFactory(final int policy) {
        this.policy = policy;
    }

    @Override
    public final TypeAdapter create(final JsonContext context, final TypeToken typeToken) {
        // Other raw types get null, leaving them to other factories.
        return typeToken.getRawType() == Object.class ? new ObjectValueAdapter(context, policy) : null;
    }
}
