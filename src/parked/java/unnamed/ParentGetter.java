/*
 * Function-reference object that applies ViewParent.getParent to its argument. INSTANCE is a
 * shared singleton of arity 1, and the constructor only forwards reference metadata to
 * FunctionReferenceBase.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends FunctionReferenceBase implements Function1 {

    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object receiver) {
        return ((ViewParent) receiver).getParent();
    }

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
