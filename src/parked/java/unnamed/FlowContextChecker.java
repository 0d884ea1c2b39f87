/*
 * A two-argument step that compares one element of an emission context with the element under the
 * same key in the collector's context, and returns a running count.
 */
package unnamed;

public final class FlowContextChecker extends BaseLambda implements ContentFunction {
    final SafeFlowCollector $this_checkContext;

    public FlowContextChecker(SafeFlowCollector collector) {
        super(2);
        this.$this_checkContext = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the count so far, and obj2 is the context element being checked.
        int intValue = ((Number) obj).intValue();
        CoroutineContextElement element = (CoroutineContextElement) obj2;
        ContextKey key = element.getKey();
        CoroutineContextElement collectElement = this.$this_checkContext.collectContext.get(key);
        // For the job element, the emission job is walked up through ScopedCoroutine parents until
        // it meets the collector's job or a job of another kind.
        if (key == JobKeys.KEY) {
            CoroutineJob collectJob = (CoroutineJob) collectElement;
            CoroutineJob emissionJob = (CoroutineJob) element;
            // Walk up through scoped coroutines until the collector's job is reached
            while (true) {
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                } else if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                    break;
                } else {
                    ParentHandle parentHandle = ((TreeBase) emissionJob).getParentHandle();
                    emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                }
            }
            // If the job reached is not the collector's own, the emission came from another
            // coroutine, and this throws.
            if (emissionJob != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            } else if (collectJob != null) {
                // The job is counted only when the collector has one; when both are null, the
                // count stays as it was.
                return Integer.valueOf(intValue + 1);
            } else {
                return Integer.valueOf(intValue);
            }
        } else if (element != collectElement) {
            // Any other element that differs from the collector's makes the result
            // Integer.MIN_VALUE instead of a count.
            return Integer.MIN_VALUE;
        } else {
            return Integer.valueOf(intValue + 1);
        }
    }
}
