/*
 * Two-argument function object that combines a context node with a context element by calling plus
 * and returning the combined result.
 */
package unnamed;

public final class ContextInvokeLambda extends BaseLambda implements ContentFunction {
    final boolean isNewCoroutine;
    final DialogHolder leftoverContext;

    public ContextInvokeLambda(DialogHolder leftoverContext, boolean isNewCoroutine) {
        super(2);
        this.leftoverContext = leftoverContext;
        this.isNewCoroutine = isNewCoroutine;
    }

    @Override
    public final Object invoke(Object cb, Object data) {
        return ((CoroutineContextNode) cb).plus((CoroutineContextElement) data);
    }
}
