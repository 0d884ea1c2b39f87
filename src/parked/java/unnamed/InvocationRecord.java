/*
 * Pairs an invocation target with the argument array of one call, stored as it was passed in.
 */
package unnamed;

public final class InvocationRecord {
   public final Object[] arguments;
   public final InvocationTarget owner;

   public InvocationRecord(InvocationTarget owner, Object... arguments) {
      this.owner = owner;
      this.arguments = arguments;
   }
}
