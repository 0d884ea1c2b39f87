/*
 * Records, per method name and class, the most specific class declaring that method, and reports
 * when a later record would replace a subclass with its supertype.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class MethodOverrideTracker {
    public Class currentClass;
    public boolean dirty;
    public final ArrayList entries = new ArrayList();
    public final HashMap methodsByName = new HashMap();
    public final HashMap declaringClasses = new HashMap();
    public final StringBuilder keyBuilder = new StringBuilder(128);

    public final boolean recordDeclaringClass(Class clazz, Method method) {
        StringBuilder keyBuilder = this.keyBuilder;
        keyBuilder.setLength(0);
        keyBuilder.append(method.getName()).append('>').append(clazz.getName());
        String sb = keyBuilder.toString();
        Class declaringClass = method.getDeclaringClass();
        HashMap hashMap = this.declaringClasses;
        Class cls = (Class) hashMap.put(sb, declaringClass);
        // put has already stored the new class, so a rejected one is undone. If Child is recorded
        // and then Parent arrives, Child.isAssignableFrom(Parent) is false: Child is restored and
        // false is returned.
        if (cls != null && !cls.isAssignableFrom(declaringClass)) {
            hashMap.put(sb, cls);
            return false;
        }
        return true;
    }
}
