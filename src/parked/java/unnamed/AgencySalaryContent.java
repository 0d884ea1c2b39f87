/*
 * Supplies Compose content for AgencySalaryActivity, with mode 0 wrapping the mode 1 content in
 * ThemeScope.provide. Mode 1 emits a full-width column that holds an embedded view built by
 * AgencySalaryHandler in mode 3. After it comes a padded column with a background, holding a
 * header row, the activity's summary text, a fixed note and a card whose content is
 * AgencySalaryLambda. The header row carries a "Select" label and a row of date and download icon
 * buttons, backed by AgencySalaryAction modes 1 and 2. Both modes skip all their work when Compose
 * reports nothing changed, and both return VoidResult.VALUE.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.bw.anchor.agency.AgencySalaryActivity;
import com.cLive.video.R;

public final class AgencySalaryContent implements ContentFunction {
    /**
     * 0 selects the themed wrapper; any other value selects the screen layout.
     */
    public final int mode;
    public final AgencySalaryActivity activity;

    public AgencySalaryContent(AgencySalaryActivity agencySalaryActivity, int i) {
        this.mode = i;
        this.activity = agencySalaryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoidResult unit = VoidResult.VALUE;
        AgencySalaryActivity agencySalaryActivity = this.activity;
        switch (this.mode) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = AgencySalaryActivity.stable;
                // Flags whose low two bits equal 2 mean the inputs are unchanged; together with
                // canSkip, this reuses the previous output through skipGroup instead of building
                // it again.
                if ((intValue & 3) != 2 || !((ComposeContextImpl) composer).canSkip()) {
                    // The mode 1 instance is remembered under a fixed key, so the theme gets the
                    // same content lambda on each recomposition.
                    ThemeScope.provide(null, null, null, LambdaMemo.remember(331601892, new AgencySalaryContent(agencySalaryActivity, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    ((ComposeContextImpl) composer).skipGroup();
                    break;
                }
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = AgencySalaryActivity.stable;
                if ((intValue2 & 3) != 2 || !((ComposeContextImpl) composer2).canSkip()) {
                    HorizontalAlign startAlign = ResultCallback.START_OFFSET;
                    VerticalArrangement columnArrangement = RangeFactory.COLUMN_ARRANGEMENT;
                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.of(columnArrangement, startAlign, composer2, 0);
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer2;
                    int currentCompositeKeyHash = composerImpl.compoundKey;
                    LocalsMap locals = composerImpl.currentLocals();
                    FillElement fillWidth = androidx.compose.foundation.layout.a.c;
                    UiModifier modifier = ComposeUtils.provideWith(composer2, fillWidth);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                    // Every layout node below follows the same sequence: startNode, then create
                    // the node on insertion or reuse the existing one. It then sets the measure
                    // policy, locals, key hash and modifier, and later makes one matching endNode
                    // call.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(composer2, setMeasurePolicy, columnMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    Updaters.set(composer2, setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from the current hash, so the write is skipped when they match.
                    if (composerImpl2.inserting || !ChannelComparator.areEqual(composerImpl2.rememberedValue(), currentCompositeKeyHash)) {
                        KeyHashUpdater.apply(currentCompositeKeyHash, composerImpl2, currentCompositeKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updaters.set(composer2, setModifier, modifier);
                    // The view factory is rebuilt only when the activity instance changed or
                    // nothing has been remembered yet, so recompositions keep the same factory
                    // object.
                    boolean invalid = composerImpl2.changed(agencySalaryActivity);
                    Object viewFactory = composerImpl2.rememberedValue();
                    EmptyMarker empty = ComposeMarkers.EMPTY;
                    if (invalid || viewFactory == empty) {
                        viewFactory = new AgencySalaryHandler(agencySalaryActivity, 3);
                        composerImpl2.updateRememberedValue(viewFactory);
                    }
                    ConversationCallback factory = (ConversationCallback) viewFactory;
                    FillElement fillMax = androidx.compose.foundation.layout.a.a;
                    // Embeds the view made by the factory, filling the available space.
                    androidx.compose.ui.viewinterop.a.a(factory, fillMax, null, composer2, 48, 4);
                    // The inner column fills the width, draws a fixed ARGB background in a
                    // rectangle shape, and pads its content by 16.
                    UiModifier cardModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.a.a(fillWidth,
                            ColorUtil.fromArgb(4294177781L), BasicShapes.RECTANGLE), 16.0f);
                    ColumnPolicy columnMeasurePolicy2 = ColumnPolicies.of(columnArrangement, startAlign, composer2, 0);
                    int currentCompositeKeyHash2 = composerImpl2.compoundKey;
                    LocalsMap locals2 = composerImpl2.currentLocals();
                    UiModifier modifier2 = ComposeUtils.provideWith(composer2, cardModifier);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composer2, setMeasurePolicy, columnMeasurePolicy2);
                    Updaters.set(composer2, setLocals, locals2);
                    if (composerImpl2.inserting || !ChannelComparator.areEqual(composerImpl2.rememberedValue(), currentCompositeKeyHash2)) {
                        KeyHashUpdater.apply(currentCompositeKeyHash2, composerImpl2, currentCompositeKeyHash2, setKeyHash);
                    }
                    Updaters.set(composer2, setModifier, modifier2);
                    VerticalAlign centerAlign = ResultCallback.CENTER_ALIGN;
                    // The header row spaces its children with the spaced arrangement and centers
                    // them vertically.
                    RowPolicy rowMeasurePolicy = RowPolicies.of(RangeFactory.ROW_SPACED_ARRANGEMENT, centerAlign, composer2, 54);
                    int currentCompositeKeyHash3 = composerImpl2.compoundKey;
                    LocalsMap locals3 = composerImpl2.currentLocals();
                    UiModifier modifier3 = ComposeUtils.provideWith(composer2, fillMax);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composer2, setMeasurePolicy, rowMeasurePolicy);
                    Updaters.set(composer2, setLocals, locals3);
                    if (composerImpl2.inserting || !ChannelComparator.areEqual(composerImpl2.rememberedValue(), currentCompositeKeyHash3)) {
                        KeyHashUpdater.apply(currentCompositeKeyHash3, composerImpl2, currentCompositeKeyHash3, setKeyHash);
                    }
                    Updaters.set(composer2, setModifier, modifier3);
                    // The label is a fixed English string, not a resource.
                    TextLabel.show("Select", null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer2, 3078, 0, 131062);
                    // A nested top-aligned row keeps the two icon buttons side by side, with an
                    // 8-wide spacer between them.
                    RowPolicy rowMeasurePolicy2 = RowPolicies.of(RangeFactory.ROW_ARRANGEMENT, ResultCallback.TOP_ALIGN, composer2, 0);
                    int currentCompositeKeyHash4 = composerImpl2.compoundKey;
                    LocalsMap locals4 = composerImpl2.currentLocals();
                    NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
                    UiModifier modifier4 = ComposeUtils.provideWith(composer2, emptyModifier);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composer2, setMeasurePolicy, rowMeasurePolicy2);
                    Updaters.set(composer2, setLocals, locals4);
                    if (composerImpl2.inserting || !ChannelComparator.areEqual(composerImpl2.rememberedValue(), currentCompositeKeyHash4)) {
                        KeyHashUpdater.apply(currentCompositeKeyHash4, composerImpl2, currentCompositeKeyHash4, setKeyHash);
                    }
                    Updaters.set(composer2, setModifier, modifier4);
                    // Each button action is remembered by the same rule as the view factory, keyed
                    // on the activity.
                    boolean invalid2 = composerImpl2.changed(agencySalaryActivity);
                    Object date = composerImpl2.rememberedValue();
                    if (invalid2 || date == empty) {
                        date = new AgencySalaryAction(agencySalaryActivity, 1);
                        composerImpl2.updateRememberedValue(date);
                    }
                    AgencyIconButton.show("date", R.drawable.agency_date, (ThunkFunction) date, composer2, 6);
                    Spacers.space(composer2, androidx.compose.foundation.layout.a.l(8.0f));
                    boolean invalid3 = composerImpl2.changed(agencySalaryActivity);
                    Object download = composerImpl2.rememberedValue();
                    if (invalid3 || download == empty) {
                        download = new AgencySalaryAction(agencySalaryActivity, 2);
                        composerImpl2.updateRememberedValue(download);
                    }
                    AgencyIconButton.show("download", R.drawable.agency_download, (ThunkFunction) download, composer2, 6);
                    // These two endNode calls close the button row and then the header row. Each
                    // startNode above needs exactly one endNode, in reverse order, or later nodes
                    // attach to the wrong parent.
                    composerImpl2.endNode(true);
                    composerImpl2.endNode(true);
                    // Vertical gaps of 8, 4 and 8 separate the header, the summary, the note and
                    // the card.
                    Spacers.space(composer2, androidx.compose.foundation.layout.a.b(emptyModifier, 8.0f));
                    // The summary is read from summaryText each time this body runs.
                    String text = (String) agencySalaryActivity.summaryText.getValue();
                    long textSize = TextUnits.sp(14);
                    TextLabel.show(text, null, ColorUtil.fromArgb(4281545523L), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer2, 3456, 0, 131058);
                    Spacers.space(composer2, androidx.compose.foundation.layout.a.b(emptyModifier, 4.0f));
                    long noteSize = TextUnits.sp(12);
                    TextLabel.show("*Weekly active anchor >=6,can get commission", null, ColorUtil.fromArgb(4294454316L), noteSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    Spacers.space(composer2, androidx.compose.foundation.layout.a.b(emptyModifier, 8.0f));
                    RoundedShape shape = RoundedShapes.of(16.0f);
                    ElevationSpec elevation = CardDefaultsHolder.elevation();
                    // The card fills the available space, with 16 corner rounding, a fixed ARGB
                    // container color and default elevation; its content lambda is remembered
                    // under a fixed key.
                    CardBox.show(fillMax, shape, CardDefaultsHolder.colors(ColorUtil.fromArgb(4294967295L), composer2), elevation,
                            LambdaMemo.remember(-52819002, new AgencySalaryLambda(agencySalaryActivity, 0), composer2), composer2, 196614, 16);
                    // These close the padded column and then the outer column, matching the first
                    // two startNode calls.
                    composerImpl2.endNode(true);
                    composerImpl2.endNode(true);
                    break;
                } else {
                    ((ComposeContextImpl) composer2).skipGroup();
                    break;
                }
        }
        // Both modes return the same VoidResult.VALUE.
        return unit;
    }
}
