/*
 * Two-argument callback that binds a SlotStateHolder to a NodeParent's slot state. It creates and
 * caches a NodeSlotState on the parent if none exists, stores it on the holder and makes it
 * consistent. If the holder's scheduler differs from the one in use, it swaps the scheduler,
 * resets the slots and invalidates the root. It returns UNIT.
 */
package unnamed;

public final class ConversationUpdater extends LambdaBase implements be2 {
    final SlotStateHolder this$0;

    public ConversationUpdater(SlotStateHolder slotStateHolder) {
        super(2);
        this.this$0 = slotStateHolder;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        NodeParent set = (NodeParent) obj;
        SlotStateHolder other = (SlotStateHolder) obj2;
        NodeSlotState nodeState = set.compositionState;
        SlotStateHolder holder = this.this$0;
        // The state is created once per parent and reused by later calls through
        // set.compositionState.
        if (nodeState == null) {
            nodeState = new NodeSlotState(set, holder.scheduler);
            set.compositionState = nodeState;
        }
        holder.nodeState = nodeState;
        this.this$0.requireNodeState().makeConsistent();
        NodeSlotState slotState = this.this$0.requireNodeState();
        SdkScheduler mapper = this.this$0.scheduler;
        // This is a reference comparison, so only a different scheduler instance triggers the slot
        // reset and invalidation.
        if (slotState.scheduler != mapper) {
            slotState.scheduler = mapper;
            slotState.resetSlots(false);
            NodeParent.invalidate(slotState.root, false, 7);
        }
        return UnitValue.UNIT;
    }
}
