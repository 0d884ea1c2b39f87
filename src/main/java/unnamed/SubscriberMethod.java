/*
 * Describes one EventBus subscriber method together with its event type, thread mode, priority and
 * sticky flag. Two instances are equal when their lazily built signatures match; a signature
 * combines the declaring class, the method name and the event type, while hashCode uses the
 * Method's own hash.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    
    public final Method method;
    
    public final ThreadMode threadMode;
    
    public final Class eventType;
    
    /** Used for comparison in equals. */
    public String signature;
    
    public final int priority;
    
    public final boolean sticky;
    
    public SubscriberMethod(
            final Method method, 
            final Class eventType, 
            final ThreadMode threadMode, 
            final int priority, 
            final boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
    
    /**
     * Built once and cached, and synchronized so concurrent equals calls build it only once;
     * declaring class app.Sub, method onEvent and event app.Evt give "app.Sub#onEvent(app.Evt".
     */
    public final synchronized void buildSignature() {
        if (this.signature == null) {
            StringBuilder builder = new StringBuilder(64);
            builder = builder.append(
                    this.method
                            .getDeclaringClass()
                            .getName())
                    .append('#')
                    .append(this.method.getName())
                    .append('(')
                    .append(this.eventType.getName());
            this.signature = builder.toString();
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SubscriberMethod)) {
            return false;
        } else {
            // Both sides are built first because either signature may still be null.
            this.buildSignature();
            ((SubscriberMethod) other)
                    .buildSignature();
            return this.signature
                    .equals(
                    ((SubscriberMethod) other).signature);
        }
    }
    
    @Override
    public final int hashCode() {
        // Method.hashCode combines the declaring class name and the method name, both part of the
        // signature, so instances that are equal by signature hash alike.
        return this.method.hashCode();
    }
}
