/*
 * Invokes an interface's default method on a given receiver. It builds a MethodHandles.Lookup
 * through Lookup's private (Class, int) constructor and uses it to bind the default implementation
 * with unreflectSpecial. The reflected constructor is looked up once and cached in a static field.
 * Any failure, checked or not, is rethrown unchanged without being wrapped.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class DefaultMethodInvoker {
    /**
     * Filled on the first call and reused afterwards. It is not synchronized, so concurrent first
     * calls may each look it up and store an equivalent constructor.
     */
    public static Constructor lookupConstructor;

    // Calls an interface's default method through a Lookup created with full access to the declaring class
    public static Object invokeDefaultMethod(Class declaringClass, Object receiver, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
            if (constructor == null) {
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
                constructor.setAccessible(true);
                lookupConstructor = constructor;
            }
            MethodHandles.Lookup newInstance = constructor.newInstance(new Object[]{declaringClass, -1});
            // unreflectSpecial with declaringClass as the special caller runs the default body
            // itself instead of dispatching again through the receiver's own implementation of the
            // method.
            return newInstance.unreflectSpecial(method, declaringClass).bindTo(receiver).invokeWithArguments(args);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw here only satisfies the compiler, and the
            // caller sees the original throwable.
            throw DefaultMethodInvoker.<RuntimeException>sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked exceptions included,
        // propagates without a declared throws clause.
        throw (T) thrown;
    }
}
