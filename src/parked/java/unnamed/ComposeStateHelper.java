/*
 * Provides two independent static helpers. One fetches or creates a remembered child tracker
 * inside a composer group and feeds it the composer's next value. The other fills a template by
 * replacing each %s with an argument, tolerating null arguments and toString calls that throw.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ComposeStateHelper {
    public static final ChildTracker rememberStateHolder(Composer composer) {
        ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
        // This group is closed by endGroup(false) at the end, and the two calls must stay paired.
        composerImpl.startGroup(206, Intrinsics.groupKey);
        if (composerImpl.inserting) {
            SlotTable slotTable = composerImpl.slots;
            int currentIndex = slotTable.currentIndex;
            int group = slotTable.groupIndexOf(currentIndex);
            int[] groups = slotTable.groups;
            // Each group takes five ints in groups, so this index is the group's second int. For
            // example, group 3 gives index 16.
            int index = group * 5 + 1;
            int data = groups[index];
            // Mark the group once and insert it unless it is already anchored
            if ((data & 0x8000000) == 0) {
                groups[index] = data | 0x8000000;
                if (!GroupFlags.isAnchored(group, groups)) {
                    int anchor = slotTable.findAnchor(currentIndex, slotTable.groups);
                    slotTable.insertGroup(anchor);
                }
            }
        }
        Object next = composerImpl.currentValue();
        ChildTrackerHolder holder;
        if (next instanceof ChildTrackerHolder) {
            holder = (ChildTrackerHolder) next;
        } else {
            holder = null;
        }
        // On first composition, or when the slot holds something else, a new tracker is built from
        // the composer's parent context, pending state, key and config bindings. It is remembered
        // so that later passes find it in the same slot.
        if (holder == null) {
            holder = new ChildTrackerHolder(new ChildTracker(composerImpl, composerImpl.parentContext, composerImpl.pending, composerImpl.key, composerImpl.config.bindings));
            composerImpl.remember(holder);
        }
        ChildTracker tracker = holder.tracker;
        // Every call writes the next slot value into the tracker's context, so a reused tracker
        // always sees the latest value.
        Object scope = composerImpl.nextValue();
        tracker.context.setValue(scope);
        composerImpl.endGroup(false);
        return tracker;
    }

    public static String lenientFormat(String str, Object... argArray) {
        String str2;
        int i = 0;
        int length;
        while (true) {
            length = argArray.length;
            if (i >= length) {
                break;
            }
            // The first pass overwrites each element of the caller's array with its string form. A
            // null becomes "null". A toString that throws is logged as a warning and replaced by
            // "<Class@hash threw ExceptionClass>".
            Object obj = argArray[i];
            if (obj == null) {
                str2 = "null";
            } else {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String str3 = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), (Throwable) e);
                    str2 = "<" + str3 + " threw " + e.getClass().getName() + ">";
                }
            }
            argArray[i] = str2;
            i++;
        }
        // The capacity guess is 16 characters per argument plus the template length.
        StringBuilder sb = new StringBuilder((length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        // Arguments fill the %s markers in order. For example, ("%s is %s", "x") gives "x is %s",
        // because a %s with no argument left stays as text.
        while (i3 < argArray.length) {
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i2, indexOf);
            sb.append(argArray[i3]);
            i3++;
            i2 = indexOf + 2;
        }
        sb.append(str, i2, str.length());
        // Leftover arguments are appended in brackets. For example, ("a %s", 1, 2) gives "a 1
        // [2]".
        if (i3 < argArray.length) {
            sb.append(" [");
            sb.append(argArray[i3]);
            for (int i4 = i3 + 1; i4 < argArray.length; i4++) {
                sb.append(", ");
                sb.append(argArray[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
