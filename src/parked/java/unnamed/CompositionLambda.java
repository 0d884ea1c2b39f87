/*
 * One-argument function that records each argument as a read on the wrapped composition, cast to
 * TrackedComposition, and returns Unit.
 */
package unnamed;

public final class CompositionLambda extends Lambda implements Function1 {
   final CompositionBase composition;

   public CompositionLambda(CompositionBase composition) {
      super(1);
      this.composition = composition;
   }

   @Override
   public final Object invoke(Object value) {
      ((TrackedComposition)this.composition).recordRead(value);
      return UnitValue.UNIT;
   }
}
