/*
 * Reads from an exchange's raw input; an IOException during read tells the exchange listener about
 * the failure and finishes the exchange before the exception propagates. Finishing accepts only
 * states 5 and 6: 6 returns at once as already done, 5 detaches the buffered source's timeout,
 * clears its deadline and timeout and sets 6, and any other state throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements Source {
   public final ExchangeState exchange;
   public final SourceBuffer bufferedSource;
   public boolean closed;

   public ResponseBodySource(ExchangeState exchange) {
      this.exchange = exchange;
      this.bufferedSource = new SourceBuffer(((BufferedInput) exchange.rawSource).timeout());
   }

   @Override
   public long read(final Buffer2 sink, final long byteCount) {
      try {
         try {
            return ((BufferedInput) this.exchange.rawSource).read(sink, byteCount);
         } catch (Exception e) {
            if (e instanceof IOException) {
               ((Listener) this.exchange.listener).noteFailure();
               this.finishExchange();
            }
            throw e;
         }
      } catch (Throwable thrown) {
         // Lets the caught Throwable, checked or not, leave read, which declares no checked
         // exceptions.
         throw sneakyThrow(thrown);
      }
   }

   public final void finishExchange() {
      final int state = this.exchange.state;
      if (state == 6) {
         return;
      }
      if (state != 5) {
         throw new IllegalStateException("state: " + this.exchange.state);
      } else {
         final Timeout delegate = this.bufferedSource.delegate;
         // Timeout.NONE is swapped in before the old delegate is cleared, so the source stops
         // using that delegate from here on.
         this.bufferedSource.delegate = Timeout.NONE;
         delegate.clearDeadline();
         delegate.clearTimeout();
         this.exchange.state = 6;
      }
   }

   @Override
   public final Timeout timeout() {
      return (Timeout)this.bufferedSource;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
