/*
 * Two-argument composable lambda that re-calls receiver.render with the key, content and changed
 * flags captured at creation.
 */
package unnamed;

public final class ComposableWrapperLambda extends Lambda implements Function2 {
   final ComposableHost receiver;
   final Object key;
   final Function2 content;
   final int changed;

   public ComposableWrapperLambda(ComposableHost receiver, Object key, Function2 content, int changed) {
      super(2);
      this.receiver = receiver;
      this.key = key;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The changed value passed in is ignored; bit 1 is forced into the stored flags before
      // updateChanged.
      this.receiver.render(this.key, this.content, composer, ChangedFlags.updateChanged(this.changed | 1));
      return Unit.INSTANCE;
   }
}
