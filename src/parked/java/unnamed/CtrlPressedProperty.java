/*
 * Property accessor that reports whether Ctrl is held by reading isCtrlPressed from the native
 * KeyEvent inside a KeyEventWrapper.
 */
package unnamed;

public final class CtrlPressedProperty extends PropertyAccessor {
    public static final int index = 0;

    static {
        // The instance built at class load is not kept.
        new CtrlPressedProperty(KeyEventFunctions.class, "", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z");
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((KeyEventWrapper) obj).nativeEvent.isCtrlPressed());
    }

    public CtrlPressedProperty(Class klass, String name, String signature) {
        super(klass, name, signature);
    }
}
