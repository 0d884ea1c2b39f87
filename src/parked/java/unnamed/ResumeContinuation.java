/*
 * Holds the saved locals and state label of a suspended runAnimation call. invokeSuspend stores
 * the result and resumes that call with this object.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl2 {

    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return AnimationRunner.runAnimation(null, null, 0L, null, this);
    }

    public ResumeContinuation(ResultListener2 $completion) {
        super($completion);
    }
}
