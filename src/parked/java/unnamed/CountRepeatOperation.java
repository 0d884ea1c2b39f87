/*
 * Shared singleton operation with one int argument, labelled "count", that calls step on the
 * writer that many times per execution.
 */
package unnamed;

/** Operation that repeats a single writer step {@code count} times. */
public final class CountRepeatOperation extends BaseRequestHandler {

  public static final CountRepeatOperation INSTANCE = new CountRepeatOperation(1, 0, 2);

  @Override
  public String getLabel(int index) {
    if (index == 0) return "count";
    return super.getLabel(index);
  }

  public CountRepeatOperation(int intArgs, int objectArgs, int flags) {
    super(intArgs, objectArgs, flags);
  }

  @Override
  public void execute(
      ObjectHashSet args,
      OperationWriter stack,
      OperationContext service,
      NodeLink frame) {
    int count = args.getIntAt(0);
    // A count of zero or below performs no steps.
    for (int i = 0; i < count; i++) {
      stack.step();
    }
  }
}
