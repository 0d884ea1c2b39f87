/*
 * Holds the saved values and resume label of SuspendingTask.run between suspensions. Resuming
 * stores the result and re-enters run with this same object.
 */
package unnamed;

/** Continuation state for {@link SuspendingTask#run}. */
public final class SuspendingContinuation extends ContinuationImpl2 {
  int I$0;
  int I$1;
  Object L$0;
  Object L$1;
  int label;
  Object result;
  final SuspendingTask this$0;

  public SuspendingContinuation(SuspendingTask owner, ContinuationImpl2 completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label before re-entering run, leaving the lower bits as the resume
    // point.
    label |= 0x80000000;
    return this$0.run(null, this);
  }
}
