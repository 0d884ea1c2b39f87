/*
 * Acts as a one-argument function that claims its captured key in a keyed registry the first time
 * it runs. The call argument is ignored. If the key is unclaimed, the key's value in entries is
 * dropped, the key is mapped to the holder, and a new RegistryEntry is returned. A key already
 * claimed only logs a warning and yields null.
 */
package unnamed;

public final class KeyedRegistryLambda extends LambdaBase implements UnaryFunction {
    public KeyedRegistryLambda(RegistryHolder registryHolder, KeyedRegistry keyedRegistry, Object obj) {
        super(1);
        this.keyedRegistry = keyedRegistry;
        this.key = obj;
        this.registryHolder = registryHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey = this.keyedRegistry.registeredKeys.containsKey(this.key);
        Object obj2 = this.key;
        if (!containsKey) {
            // Removes any value stored in entries for this key before the key is mapped to the
            // holder in registeredKeys.
            this.keyedRegistry.entries.remove(obj2);
            this.keyedRegistry.registeredKeys.put(this.key, this.registryHolder);
            RegistryHolder registryHolder = this.registryHolder;
            KeyedRegistry keyedRegistry = this.keyedRegistry;
            Object obj3 = this.key;
            return new RegistryEntry(registryHolder, keyedRegistry, obj3);
        }
        // Duplicate use of a key returns null, so callers get no entry on a second claim.
        ErrorLogger.warn("Key ", obj2, " was used multiple times ");
        return null;
    }

    final RegistryHolder registryHolder;
    final KeyedRegistry keyedRegistry;
    final Object key;

}
