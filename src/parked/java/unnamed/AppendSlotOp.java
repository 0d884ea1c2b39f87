/*
 * Operation that inserts one value into a SlotWriter's slot table just after an anchor's group,
 * then puts the writer's current slot range back. Apply reads two object arguments, which
 * getArgName names anchor and value. The shared APPEND instance is the one to reuse.
 */
package unnamed;

import java.util.ArrayList;

public final class AppendSlotOp extends BaseRequestHandler {
    public static final AppendSlotOp APPEND = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int intCount, int objectCount, int extra) {
        super(intCount, objectCount, extra);
    }

    @Override
    public final void apply(ObjectHashSet args, ChangeApplier applier, SlotWriter writer, NodeLink link) {
        ParagraphStyleHolder anchor = (ParagraphStyleHolder) args.getObjectAt(0);
        Object value = args.getObjectAt(1);
        // A TextStyleHolder value also has its span style added to the link's item list.
        if (value instanceof TextStyleHolder) {
            SpanStyleHolder spanStyle = ((TextStyleHolder) value).spanStyle;
            ((ArrayList) link.items).add(spanStyle);
        }
        // Appending is refused while the writer is in an insert pass, that is while insertCount is
        // nonzero.
        if (writer.insertCount != 0) {
            Intrinsics.throwIllegalState("Can only append a slot if not current inserting");
            throw null;
        }
        // The current range is saved because insertSlots needs it moved to the insertion point,
        // and it has to be restored afterwards.
        int currentSlot = writer.currentSlot;
        int currentSlotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        int[] groups = writer.groups;
        // The target is the slot index of the group right after the anchor, so the value goes
        // after the slots already in the anchor group.
        int slotIndex = writer.slotIndex(writer.groupIndexToAddress(anchorIndex + 1), groups);
        writer.currentSlot = slotIndex;
        writer.currentSlotEnd = slotIndex;
        writer.insertSlots(1, anchorIndex);
        // The inserted slot shifts the saved positions that lie at or after it
        if (currentSlot >= slotIndex) {
            currentSlot++;
            currentSlotEnd++;
        }
        writer.slots[slotIndex] = value;
        writer.currentSlot = currentSlot;
        writer.currentSlotEnd = currentSlotEnd;
    }

    @Override
    public final String getArgName(int i) {
        if (i == 0) {
            return "anchor";
        }
        if (i == 1) {
            return "value";
        }
        return super.getArgName(i);
    }
}
