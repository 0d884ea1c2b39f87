/*
 * Function object that wraps each map it is given into a new ChildStateRegistry whose parent is
 * the registry fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class RegistryMapper extends LambdaBase implements UnaryFunction {

    final StateRegistry parentRegistry;
    public RegistryMapper(StateRegistry registry) {
        super(1);
        parentRegistry = registry;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument is cast to Map, so a value of any other type throws ClassCastException.
        return new ChildStateRegistry(parentRegistry, (Map) it);
    }
}
