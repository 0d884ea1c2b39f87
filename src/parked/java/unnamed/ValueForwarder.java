/*
 * Forwards the owner's currentValue to the listener passed to accept, reading the value at call
 * time rather than at construction.
 */
package unnamed;

public final class ValueForwarder implements Acceptor {
   public final ExoPlayerImpl owner;

   public ValueForwarder(ExoPlayerImpl owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Object listener) {
      PlayerListener playerListener = (PlayerListener)listener;
      playerListener.onValueChanged(this.owner.currentValue);
   }
}
