/*
 * Holds the default PressHandler, which is passed with 3 through FunctionTypeHelper.checkArity
 * when the class loads.
 */
package unnamed;

public abstract class CompositionDefaults {
    public static final PressHandler DEFAULT_PROVIDER;

    static {
        DefaultPressHandler handler = DefaultPressHandler.INSTANCE;
        FunctionTypeHelper.checkArity(3, handler);
        DEFAULT_PROVIDER = handler;
    }
}
