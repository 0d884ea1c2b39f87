/*
 * Static helpers. take() removes the next expired entry from AsyncTimeout's shared timeout queue.
 * The other methods turn loose objects into numbers or text, returning 0, 0.0 or an empty string
 * instead of throwing on bad input.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class ValueConverter {
    // Takes the next expired node off the timeout queue, waiting as needed; returns the head when idle too long.
    public static AsyncTimeout take() throws InterruptedException {
        // Callers must hold the lock that owns AsyncTimeout.condition, since Condition.await
        // requires it. A null result means nothing is ready yet and the caller should try again.
        AsyncTimeout node = AsyncTimeout.head;
        AsyncTimeout first = node.next;
        if (first == null) {
            long nanoTime = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout headAfterWait = AsyncTimeout.head;
            // Returns null if a node arrived during the wait or the wait ended before the idle
            // limit. Only a queue that is still empty after the full idle time returns the head
            // itself, as the idle signal.
            if (headAfterWait.next != null || System.nanoTime() - nanoTime < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.head;
        }
        // Despite its name, this holds nanoseconds, matching the NANOSECONDS unit below. For
        // example, a node due in 5 ms waits 5,000,000 ns and then returns null, so the caller
        // checks again.
        long millis = first.timeoutAt - System.nanoTime();
        if (millis > 0) {
            AsyncTimeout.condition.await(millis, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout node2 = AsyncTimeout.head;
        // The first node has expired, so it is unlinked from behind the head, and its own next
        // link is cleared before it is returned.
        node2.next = first.next;
        first.next = null;
        return first;
    }

    public static double parseDouble(String str) {
        try {
            // A null string throws inside the try and returns 0.0, as does any text that does not
            // parse.
            return Double.parseDouble(str.toString().trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static String numberToString(Number number) {
        String str = "";
        try {
            // A null number reaches the catch and yields the empty string.
            return number.toString();
        } catch (Exception e) {
            return str;
        }
    }

    public static int parseInt(Object obj) {
        int value;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                if (trim.contains(".")) {
                    // Drops everything from the last dot on, which truncates toward zero. "12.9"
                    // gives 12 and "-3.5" gives -3. "1.2.3" leaves "1.2", which fails to parse and
                    // yields 0.
                    value = Integer.parseInt(trim.substring(0, trim.lastIndexOf(".")));
                } else {
                    value = Integer.parseInt(trim);
                }
                return value;
            } catch (Exception e) {
            }
        }
        // Reached for null input or any parse failure, including values outside int range such as
        // "3000000000".
        return 0;
    }

    public static long parseLong(Object obj) {
        long value;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                if (trim.contains(".")) {
                    // Same truncation rule as parseInt, but with long range.
                    value = Long.parseLong(trim.substring(0, trim.lastIndexOf(".")));
                } else {
                    value = Long.parseLong(trim);
                }
                return value;
            } catch (Exception e) {
            }
        }
        return 0;
    }
}
