/*
 * Composes one row of the sub-agent list for a given index. It reads the SubAgentBean at that
 * index and emits a layout node whose modifier comes from the scroll state, background color and
 * shape. Inside that node it calls the activity's SubAgentList with three strings from the bean,
 * and after the node a further call with 0.5f and a fixed ARGB color follows in the same group.
 */
package unnamed;

import com.bw.anchor.agency.AgencySubAgentActivity;
import com.bw.anchor.agency.model.SubAgentBean;

import java.util.List;

public final class SubAgentItemContent extends LambdaBase implements QuadFunction {
    final ScrollStateHolder scrollState;
    final AgencySubAgentActivity outer;

    public SubAgentItemContent(List<SubAgentBean> items, ScrollStateHolder scrollStateHolder, AgencySubAgentActivity agencySubAgentActivity) {
        super(4);
        this.items = items;
        this.scrollState = scrollStateHolder;
        this.outer = agencySubAgentActivity;
    }

    private Object invoke(ItemScope scope, int i, ComposerHandle composer, int i2) {
        int i3 = i;
        ComposerHandle composerRef = composer;
        int i4 = i2;
        // Bits for the scope argument are 4 if the composer sees it changed and 2 if not, unless
        // the caller already set them; the index uses 32 or 16 the same way.
        if ((i4 & 6) == 0) {
            i4 |= ((ChildNodeOwner) composerRef).changed(scope) ? 4 : 2;
        }
        if ((i4 & 48) == 0) {
            i4 |= ((ChildNodeOwner) composerRef).changedInt(i3) ? 32 : 16;
        }
        // Skips only when the flags read 146 under mask 147: scope and index unchanged (2 and 16),
        // bit 128 set by the caller, and bit 1 clear. With i2 = 0 and nothing changed the flags
        // are 18, and 18 & 147 = 18, so the row is recomposed.
        if ((i4 & 147) == 146 && ((ChildNodeOwner) composerRef).isSkipping()) {
            ((ChildNodeOwner) composerRef).skipToGroupEnd();
        } else {
            SubAgentBean subAgentBean = (SubAgentBean) this.items.get(i3);
            ChildNodeOwner owner = (ChildNodeOwner) composerRef;
            owner.startGroup(974008606);
            UiModifier modifier = androidx.compose.foundation.a.a(ScrollModifiers.forState(this.scrollState), ItemColors.BACKGROUND, ItemShapes.DEFAULT);
            LayoutPolicy policy = LayoutPolicies.measurePolicy(IndexRanges.DEFAULT, ResultCallback.START_FACTOR, owner, 0);
            int hash = owner.compoundKeyHash;
            LocalsMap applier = owner.currentLocals();
            UiModifier provided = ComposeUtils.materialize(owner, modifier);
            NodeConstructor function0 = NodeSetters.CONSTRUCTOR;
            // A new node is created while the composer is inserting; otherwise the existing node
            // is reused and only its setters run.
            owner.startNode();
            if (owner.inserting) {
                owner.createNode(function0);
            } else {
                owner.useNode();
            }
            NodeUpdates.set(owner, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdates.set(owner, NodeSetters.SET_LOCALS, applier);
            KeyHashSetter setter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (owner.inserting || !ez2.b(owner.rememberedValue(), hash)) {
                ResourceHelper.applyKeyHash(hash, owner, hash, setter);
            }
            NodeUpdates.set(owner, NodeSetters.SET_MODIFIER, provided);
            AgencySubAgentActivity agencySubAgentActivity = this.outer;
            String[] strArr = new String[3];
            String subAgencyId = subAgentBean.getSubAgencyId();
            // Null bean fields become "", "0" and "", so the list always holds three strings, in
            // the order id, total beans, contact.
            if (subAgencyId == null) {
                subAgencyId = "";
            }
            strArr[0] = subAgencyId;
            String totalBeans = subAgentBean.getTotalBeans();
            if (totalBeans == null) {
                totalBeans = "0";
            }
            strArr[1] = totalBeans;
            String contact = subAgentBean.getContact();
            if (contact == null) {
                contact = "";
            }
            strArr[2] = contact;
            agencySubAgentActivity.SubAgentList(ListFactory.listOf(strArr), false, owner, 48);
            // end(true) closes the node opened above; end(false) below closes group 974008606.
            owner.end(true);
            j98.a(null, 0.5f, ColorUtil.fromArgb(4293783021L), owner, 432, 1);
            owner.end(false);
        }
        return mi6.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the generic arguments and forwards them to the typed invoke.
        return invoke((ItemScope) obj, ((Number) obj2).intValue(), (ComposerHandle) obj3, ((Number) obj4).intValue());
    }

    final List<SubAgentBean> items;
}
