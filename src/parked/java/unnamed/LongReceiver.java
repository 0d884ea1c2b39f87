package unnamed;

/**
 * Callback that receives a single long value.
 */
public interface LongReceiver extends CallbackBase {
   void receive(long value);
}
