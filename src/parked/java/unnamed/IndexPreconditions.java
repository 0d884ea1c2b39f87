/*
 * Static helpers for matching context entries by key and for validating element and position
 * indexes. The index checks share message templates, and badPositionIndexMessage chooses the
 * template for one bad position.
 */
package unnamed;

public abstract class IndexPreconditions {
    public static MapEntry keyIfMatches(MapEntry entry, MapKey key) {
        // getClass() forces a NullPointerException on a null key before the comparison.
        key.getClass();
        if (Intrinsics.areEqual(entry.getKey(), key)) {
            return entry;
        }
        return null;
    }

    public static CoroutineContextNode keepIfKeyMatches(MapEntry entry, MapKey key) {
        key.getClass();
        // On a match it returns the empty node, which drops the entry; otherwise the entry is
        // kept.
        return Intrinsics.areEqual(entry.getKey(), key) ? EmptyMapNode.INSTANCE : entry;
    }

    public static CoroutineContextNode concat(MapEntry entry, CoroutineContextNode context) {
        context.getClass();
        // An empty context yields the entry alone; otherwise the entry is folded through the
        // context with ConcatFunction(2).
        return context == EmptyMapNode.INSTANCE ? entry : (CoroutineContextNode) context.fold(entry, new ConcatFunction(2));
    }

    public static void checkIndex(int i, int i2) {
        String message;
        // Valid element indexes run from 0 to size - 1: index 5 with size 5 picks the
        // must-be-less-than-size message, and index -1 picks the negative one.
        if (i < 0 || i >= i2) {
            if (i < 0) {
                message = StringFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 < 0) {
                    Logger3.error(HashUtil.concatWithNumber(i2, "negative size: "));
                    return;
                }
                message = StringFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        String message;
        // A position may equal size, so 5 with size 5 passes here, while checkIndex rejects it.
        if (i >= 0 && i <= i2) {
            return;
        }
        message = badPositionIndexMessage(i, i2, "index");
        Logger3.error(message);
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            // The checks run in order: start first, then end, then their order. Start 3, end 2,
            // size 5 passes both bounds checks and gets the end-before-start message.
            throw new IndexOutOfBoundsException(i < 0 || i > i3 ? badPositionIndexMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? badPositionIndexMessage(i2, i3, "end index") : StringFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    public static String badPositionIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return StringFormatter.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return StringFormatter.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        Logger3.error(HashUtil.concatWithNumber(i2, "negative size: "));
        return null;
    }
}
