/*
 * Composable content for two agency salary screens, selected by kind. Kind 0 draws a padded,
 * centered column with a total-beans title and figure, then two rows of labelled figures read from
 * the activity's salaryState. Any other kind draws a box around a text field and shows a search
 * hint while the search text is empty. Each branch casts the three invoke arguments to a scope or
 * content, the Composer and a changed bitmask, and skips its body when the composer allows it.
 * Every node follows the same steps: start a reusable node, create or reuse it, set measure
 * policy, locals, key hash and modifier, emit children, then end it.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.bw.anchor.agency.AgencySalaryActivity;
import com.bw.anchor.agency.AgencySalaryAnchorActivity;
import com.bw.anchor.agency.model.AgencySalaryBean;

/**
 * One class serves both screens. Kind picks the branch and owner is cast to the matching activity,
 * so a wrong pairing fails with ClassCastException inside invoke.
 */
public final class AgencySalaryLambda implements TriFunction {
    public final int kind;
    public final BaseActivity owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.UNIT;
        // fillElement goes through a.a for both rows in kind 0 and is used directly as the box
        // modifier in the other branch.
        FillElement fillElement = androidx.compose.foundation.layout.a.a;
        BaseActivity owner = this.owner;
        switch (kind) {
            case 0: {
                AgencySalaryActivity agencySalaryActivity = (AgencySalaryActivity) owner;
                ObservableState salaryState = agencySalaryActivity.salaryState;
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing the changed bitmask throws NullPointerException if the composer passes
                // null.
                int intValue = (Integer) obj3;
                int tag = AgencySalaryActivity.STABILITY;
                // getClass acts as a null check, throwing before any node is emitted.
                columnScope.getClass();
                // Masking with 0x11 keeps bits 0 and 4. Only a result of 16 (bit 4 set, bit 0
                // clear) lets a skipping composer jump to the group end and keep the previous
                // output. For example, 16 takes this path and 17 does not.
                if ((intValue & 0x11) == 16) {
                    ChildNodeOwner skipOwner = (ChildNodeOwner) composer;
                    if (skipOwner.getSkipping()) {
                        skipOwner.skipToGroupEnd();
                        return unit;
                    }
                }
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.d(emptyModifier, 16.0F);
                HorizontalAlignment centerAlignment = Alignments.CENTER_HORIZONTALLY;
                VerticalArrangement topArrangement = Arrangements.TOP;
                // Outer column: title, total and the two rows of figures
                ColumnMeasurePolicy outerPolicy = Columns.measurePolicy(topArrangement, centerAlignment, composer, 48);
                ChildNodeOwner nodeOwner = (ChildNodeOwner) composer;
                // The key hash and locals are captured before the node starts and are written into
                // it by the setters below.
                int outerKeyHash = nodeOwner.compoundKeyHash;
                CompositionLocals outerLocals = nodeOwner.currentLocals();
                Modifier outerModifier = ComposeUtils.provideWith(composer, paddedModifier);
                ComposeNode.COMPANION.getClass();
                NodeFactory constructor = NodeOps.CONSTRUCTOR;
                // On first composition (inserting) a node is created from the constructor, and
                // later an existing node is reused. The setters that follow run in both cases.
                nodeOwner.startReusableNode();
                if (nodeOwner.inserting) {
                    nodeOwner.createNode(constructor);
                } else {
                    nodeOwner.useNode();
                }
                NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
                NodeSetter setLocals = NodeOps.SET_LOCALS;
                NodeUpdater.set(composer, setLocals, outerLocals);
                NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                // The key hash is applied only when inserting or when the remembered value
                // differs, so recomposition with an unchanged hash skips the write.
                if (nodeOwner.inserting || !Intrinsics.areEqual(nodeOwner.rememberedValue(), outerKeyHash)) {
                    ResourceHelper.applyKeyHash(outerKeyHash, nodeOwner, outerKeyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeOps.SET_MODIFIER;
                NodeUpdater.set(composer, setModifier, outerModifier);
                long titleSize = TextUnits.sp(14);
                // The title and total use the same ARGB constant, so both texts share one color.
                // The title is drawn at 14 sp and the total at 22 sp in bold.
                Texts.text("Total Beans", null, Colors.fromArgb(4281545523L), titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3462, 0, 131058);
                // salaryState is read again for each figure. A null bean or a null field shows
                // "0", so the layout renders with zeros until a bean is set.
                AgencySalaryBean agencySalaryBean = (AgencySalaryBean) salaryState.getValue();
                String totalBeans;
                if (agencySalaryBean == null || (totalBeans = agencySalaryBean.getTotalBeans()) == null) {
                    totalBeans = "0";
                }
                long totalSize = TextUnits.sp(22);
                Texts.text(totalBeans, null, Colors.fromArgb(4281545523L), totalSize, null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200064, 0, 131026);
                // A spacer of 20 separates the total from the inner column of rows.
                Spacers.spacer(composer, androidx.compose.foundation.layout.a.b(emptyModifier, 20.0F));
                // Inner column holding the two rows
                ColumnMeasurePolicy innerPolicy = Columns.measurePolicy(topArrangement, Alignments.START, composer, 0);
                // Same node steps as the outer column, using Alignments.START and no padding.
                int innerKeyHash = nodeOwner.compoundKeyHash;
                CompositionLocals innerLocals = nodeOwner.currentLocals();
                Modifier innerModifier = ComposeUtils.provideWith(composer, emptyModifier);
                nodeOwner.startReusableNode();
                if (nodeOwner.inserting) {
                    nodeOwner.createNode(constructor);
                } else {
                    nodeOwner.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
                NodeUpdater.set(composer, setLocals, innerLocals);
                if (nodeOwner.inserting || !Intrinsics.areEqual(nodeOwner.rememberedValue(), innerKeyHash)) {
                    ResourceHelper.applyKeyHash(innerKeyHash, nodeOwner, innerKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, innerModifier);
                // First row: active hosts and host beans
                Modifier firstRowFill = androidx.compose.foundation.layout.a.a(fillElement);
                VerticalAlignment topAlignment = Alignments.TOP;
                HorizontalArrangement startArrangement = Arrangements.START;
                RowMeasurePolicy firstRowPolicy = Rows.measurePolicy(startArrangement, topAlignment, composer, 0);
                int firstRowKeyHash = nodeOwner.compoundKeyHash;
                CompositionLocals firstRowLocals = nodeOwner.currentLocals();
                Modifier firstRowModifier = ComposeUtils.provideWith(composer, firstRowFill);
                nodeOwner.startReusableNode();
                if (nodeOwner.inserting) {
                    nodeOwner.createNode(constructor);
                } else {
                    nodeOwner.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, firstRowPolicy);
                NodeUpdater.set(composer, setLocals, firstRowLocals);
                if (nodeOwner.inserting || !Intrinsics.areEqual(nodeOwner.rememberedValue(), firstRowKeyHash)) {
                    ResourceHelper.applyKeyHash(firstRowKeyHash, nodeOwner, firstRowKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, firstRowModifier);
                AgencySalaryBean activeHostBean = (AgencySalaryBean) salaryState.getValue();
                String activeHost;
                if (activeHostBean == null || (activeHost = activeHostBean.getActiveHost()) == null) {
                    activeHost = "0";
                }
                // Each RowText gets its own modifier from LayoutDefaults.itemModifier, with the
                // label first and the value second.
                agencySalaryActivity.RowText("Active Host", activeHost, LayoutDefaults.itemModifier(), composer, 6);
                // A spacer of 8 sits between the two cells of the row.
                Spacers.spacer(composer, androidx.compose.foundation.layout.a.l(8.0F));
                AgencySalaryBean hostBeansBean = (AgencySalaryBean) salaryState.getValue();
                String hostIdBeans;
                if (hostBeansBean == null || (hostIdBeans = hostBeansBean.getHostIdBeans()) == null) {
                    hostIdBeans = "0";
                }
                agencySalaryActivity.RowText("Host Total Beans", hostIdBeans, LayoutDefaults.itemModifier(), composer, 6);
                // Ending the first row here makes the next spacer and the second row its siblings
                // inside the inner column, not its children.
                nodeOwner.end(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a.b(emptyModifier, 8.0F));
                // Second row: commission and sub-agent commission
                Modifier secondRowFill = androidx.compose.foundation.layout.a.a(fillElement);
                // Built the same way as the first row, with its own key hash and locals captured
                // before the node starts.
                RowMeasurePolicy secondRowPolicy = Rows.measurePolicy(startArrangement, topAlignment, composer, 0);
                int secondRowKeyHash = nodeOwner.compoundKeyHash;
                CompositionLocals secondRowLocals = nodeOwner.currentLocals();
                Modifier secondRowModifier = ComposeUtils.provideWith(composer, secondRowFill);
                nodeOwner.startReusableNode();
                if (nodeOwner.inserting) {
                    nodeOwner.createNode(constructor);
                } else {
                    nodeOwner.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, secondRowPolicy);
                NodeUpdater.set(composer, setLocals, secondRowLocals);
                if (nodeOwner.inserting || !Intrinsics.areEqual(nodeOwner.rememberedValue(), secondRowKeyHash)) {
                    ResourceHelper.applyKeyHash(secondRowKeyHash, nodeOwner, secondRowKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, secondRowModifier);
                AgencySalaryBean commissionBean = (AgencySalaryBean) salaryState.getValue();
                String commission;
                if (commissionBean == null || (commission = commissionBean.getCommission()) == null) {
                    commission = "0";
                }
                agencySalaryActivity.RowText("Commission Beans", commission, LayoutDefaults.itemModifier(), composer, 6);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a.l(8.0F));
                AgencySalaryBean subagentBean = (AgencySalaryBean) salaryState.getValue();
                String subagentCommission;
                if (subagentBean == null || (subagentCommission = subagentBean.getSubagentCommission()) == null) {
                    subagentCommission = "0";
                }
                agencySalaryActivity.RowText("Sub-Agent Commission Beans", subagentCommission, LayoutDefaults.itemModifier(), composer, 6);
                // The three further ends close, in order, the second row, the inner column and the
                // outer column. The group stack must balance the four starts above.
                nodeOwner.end(true);
                nodeOwner.end(true);
                nodeOwner.end(true);
                return unit;
            }
            default: {
                // The other kind expects an AgencySalaryAnchorActivity, because getSearchText is
                // read from it below.
                AgencySalaryAnchorActivity agencySalaryAnchorActivity = (AgencySalaryAnchorActivity) owner;
                ComposableContent innerTextField = (ComposableContent) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int tag = AgencySalaryAnchorActivity.STABILITY;
                // getClass throws on a null text field before anything is emitted.
                innerTextField.getClass();
                // If bits 1–2 (mask 6) are unset, they are derived here: 4 when the composer
                // reports innerTextField changed, 2 when it does not. For example, 0 with an
                // unchanged field becomes 2.
                int changed = (intValue & 6) == 0 ? intValue | (((ChildNodeOwner) composer).changed(innerTextField) ? 4 : 2) : intValue;
                // Masking with 0x13 equal to 18 means bits 1 and 4 are set and bit 0 is clear.
                // Only then may a skipping composer leave the box untouched; 2 | 16 = 18
                // qualifies.
                if ((changed & 0x13) == 18) {
                    ChildNodeOwner skipOwner = (ChildNodeOwner) composer;
                    if (skipOwner.getSkipping()) {
                        skipOwner.skipToGroupEnd();
                        return unit;
                    }
                }
                // Box holding the search field with its hint
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER_START, false);
                ChildNodeOwner nodeOwner = (ChildNodeOwner) composer;
                int keyHash = nodeOwner.compoundKeyHash;
                CompositionLocals locals = nodeOwner.currentLocals();
                // The box takes fillElement as its modifier and aligns children to the start of
                // the center line.
                Modifier boxModifier = ComposeUtils.provideWith(composer, fillElement);
                ComposeNode.COMPANION.getClass();
                NodeFactory constructor = NodeOps.CONSTRUCTOR;
                nodeOwner.startReusableNode();
                if (nodeOwner.inserting) {
                    nodeOwner.createNode(constructor);
                } else {
                    nodeOwner.useNode();
                }
                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                if (nodeOwner.inserting || !Intrinsics.areEqual(nodeOwner.rememberedValue(), keyHash)) {
                    ResourceHelper.applyKeyHash(keyHash, nodeOwner, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, boxModifier);
                // The hint is shown only for an empty search text. The two replace groups have
                // distinct keys, so switching between hint and no hint replaces the group instead
                // of mismatching slots.
                if (agencySalaryAnchorActivity.getSearchText().length() == 0) {
                    nodeOwner.startReplaceGroup(-2113596791);
                    long hintSize = TextUnits.sp(14);
                    Texts.text("search ID", null, Colors.fromArgb(4289374890L), hintSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3462, 0, 131058);
                    nodeOwner.end(false);
                } else {
                    // This empty group keeps the group structure parallel to the hint branch when
                    // no hint is drawn.
                    nodeOwner.startReplaceGroup(-2113293611);
                    nodeOwner.end(false);
                }
                // The field is emitted after the hint, so in the box it draws over it. changed &
                // 0xe passes bits 1–3 on for the field's own skip check.
                innerTextField.invoke(composer, changed & 0xe);
                // Closes the box node opened above.
                nodeOwner.end(true);
                return unit;
            }
        }
    }

    /**
     * Kind 0 requires an AgencySalaryActivity owner; any other value requires an
     * AgencySalaryAnchorActivity.
     */
    public AgencySalaryLambda(BaseActivity owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
