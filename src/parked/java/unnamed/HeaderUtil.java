/*
 * Builds HTTP headers from alternating name and value strings. The of method copies and trims the
 * input, then checks each name and value with the two check methods before building Headers.
 */
package unnamed;

public abstract class HeaderUtil {
    public static void checkHeaderName(String name) {
        // An empty name is reported and not scanned further.
        if (name.length() == 0) {
            Logger3.error("name is empty");
            return;
        }
        int n = name.length();
        int n2 = 0;
        while (n2 < n) {
            char c = name.charAt(n2);
            // Names allow only visible ASCII, '!' through '~', and the scan stops at the first bad
            // char; for "X Y" the space is reported as 0x20 at index 1.
            if ('!' <= c && c < '\u007f') {
                ++n2;
                continue;
            }
            Logger3.reject(Strings.format("Unexpected char %#04x at %d in header name: %s", (int) c, n2, name));
            return;
        }
    }

    public static void checkHeaderValue(String value, String name) {
        int n = value.length();
        int n2 = 0;
        while (n2 < n) {
            char c = value.charAt(n2);
            // Values also allow space and tab; when Strings.isSensitive flags the name, the value
            // is left out of the message.
            if (c != '\t' && !(' ' <= c && c < '\u007f')) {
                String message = Strings.format("Unexpected char %#04x at %d in %s value", (int) c, n2, name);
                boolean bl = Strings.isSensitive(name);
                String string2 = bl ? "" : ": " + value;
                Logger3.reject(message + string2);
                return;
            }
            ++n2;
        }
        return;
    }

    public static Headers of(String ... namesAndValues) {
        try {
            if (namesAndValues.length % 2 != 0) {
                Logger3.error("Expected alternating header names and values");
                return null;
            }
            // Cloned so that trimming leaves the caller's array unchanged.
            String[] strings = (String[])namesAndValues.clone();
            int n2 = 0;
            int n = strings.length;
            while (n2 < n) {
                String string2 = strings[n2];
                if (string2 == null) {
                    Logger3.error("Headers cannot be null");
                    return null;
                }
                strings[n2] = StringSearch.trim(string2).toString();
                ++n2;
            }
            int i2 = Progressions.lastElement(0, strings.length - 1, 2);
            n2 = 0;
            if (i2 >= 0) {
                do {
                    String string3 = strings[n2];
                    String value = strings[n2 + 1];
                    HeaderUtil.checkHeaderName(string3);
                    HeaderUtil.checkHeaderValue(value, string3);
                    // i2 is the index of the last name, so for {"A","1","B","2"} the loop checks
                    // the pairs at 0 and 2 and then stops.
                    if (n2 == i2) break;
                    n2 += 2;
                } while (true);
            }
            return new Headers(strings);
        }
        catch (Throwable throwable) {
            throw HeaderUtil.sneakyRethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original throwable escapes unchanged, even a checked one;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
