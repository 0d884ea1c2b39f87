/*
 * Shows settlement periods and sub-agent rows with Compose. onCreate asks the lazily built
 * AgencyViewModel for the period list and attaches AgencyDataObserver instances, tagged 0 and 1,
 * to the period-list and sub-agent-list live data. It then installs AgencyScreenContent as the
 * Compose content. Screen state sits in three StateHolder fields (periodList, subAgentList,
 * selectedPeriod), plus the plain fields currentPeriod and pendingDialog. PeriodList and
 * SubAgentList are composable functions that register restart blocks, and formatPeriod with
 * formatDate turns a "start~end" period string into display text.
 */
package com.bw.anchor.agency;

import android.os.Bundle;

import androidx.compose.foundation.layout.a;

import com.bw.anchor.agency.viewmodel.AgencyViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgencyDataObserver;
import unnamed.AgencyLazyFactory;
import unnamed.AgencyListRestarter;
import unnamed.AgencyScreenContent;
import unnamed.ArrangementDefaults;
import unnamed.ArrangementFactory;
import unnamed.Arrangements;
import unnamed.BaseActivity;
import unnamed.BoxPolicies;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposableRestarter;
import unnamed.ComposeActivityHelper;
import unnamed.ComposeText;
import unnamed.ComposeUtils;
import unnamed.ConfigOptions;
import unnamed.EmptyCollections;
import unnamed.EqualityPolicies;
import unnamed.FontWeights;
import unnamed.HorizontalArrangement;
import unnamed.IndexRanges;
import unnamed.InternalChecks;
import unnamed.LayoutPolicy;
import unnamed.LazyRowContent;
import unnamed.LazyRows;
import unnamed.LazyValue;
import unnamed.ListScrollState;
import unnamed.ListStateFactory;
import unnamed.LocalsMap;
import unnamed.NoOpModifier;
import unnamed.NodeFactory;
import unnamed.NodeUpdater;
import unnamed.ObservableData;
import unnamed.ObserverAdapter;
import unnamed.PickerDialogController;
import unnamed.ResourceHelper;
import unnamed.RestartScope;
import unnamed.ResultCallback;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.Shapes;
import unnamed.SpacedArrangement;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.StringSearch;
import unnamed.TextAlignment;
import unnamed.TextUnits;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UiNodeDefaults;
import unnamed.UiNodeSetters;
import unnamed.WindowCompatHelper;

/**
 * 经纪业务
 */
public final class AgencySubAgentActivity extends BaseActivity {

    public static final int $stable = 0;

    /**
     * Creation of the view model is deferred to AgencyLazyFactory until getViewModel first reads
     * this holder.
     */
    public final LazyValue viewModelHolder = new LazyValue(new AgencyLazyFactory(this, 0));
    public String currentPeriod = "";
    /**
     * periodList starts as an empty ArrayList, subAgentList as EMPTY_LIST and selectedPeriod as an
     * empty string, all created with the structural equality policy.
     */
    public final StateHolder periodList = StateFactory.createState(new ArrayList(), EqualityPolicies.structuralPolicy);
    public final StateHolder subAgentList = StateFactory.createState(EmptyCollections.EMPTY_LIST, EqualityPolicies.structuralPolicy);
    public final StateHolder selectedPeriod = StateFactory.createState("", EqualityPolicies.structuralPolicy);
    public PickerDialogController pendingDialog;

    public final AgencyViewModel getViewModel() {
        return (AgencyViewModel)viewModelHolder.getValue();
    }

    public final List<String> getSubAgentList() {
        // The unchecked cast relies on subAgentList only ever holding a List<String>.
        return (List<String>)subAgentList.getValue();
    }

    /** 将 "20250101" 格式化为 "2025/01/01 00:00" 或 "2025/01/01 23:59" */
    public static String formatDate(final String yyyyMMdd, final boolean isStart) {
        // Only a string of exactly eight characters is split, as 4+2+2 characters. For example
        // "20240315" with isStart false gives "2024/03/15 23:59". Any other length, such as
        // "202403", is returned unchanged, and a null argument throws on length().
        if (yyyyMMdd.length() == 8) {
            String year = yyyyMMdd.substring(0, 4);
            String month = yyyyMMdd.substring(4, 6);
            String day = yyyyMMdd.substring(6, 8);
            String time = isStart ? "00:00" : "23:59";
            return year + "/" + month + "/" + day + " " + time;
        }
        return yyyyMMdd;
    }

    /**
     * 格式化结算周期
     * "20250101~20250131" -> "2025/01/01 00:00 - 2025/01/31 23:59 UTC+5.5"
     */
    public final String formatPeriod(final String period) {
        try {
            // Splits on "~". A period with no "~" or with more than one yields a part count other
            // than two and falls through to return the input as is.
            List<String> parts = StringSearch.split(0, 6, period, new String[]{"~"});
            if (parts.size() == 2) {
                String startDate = parts.get(0);
                String endDate = parts.get(1);
                // For example "20240301~20240315" becomes "2024/03/01 00:00 - 2024/03/15 23:59
                // UTC+5.5". Each half goes through formatDate, so a half that is not eight
                // characters is shown raw.
                return formatDate(startDate, true) + " - " + formatDate(endDate, false) + " UTC+5.5";
            }
        } catch (Exception ignored) {
        }
        // Reached both when the split does not give two parts and when the split throws, since the
        // exception is swallowed.
        return period;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off decor fitting so the Compose content draws behind the system bars.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        // 请求结算周期列表
        this.getViewModel().getAnchorPeriodList();
        // 结算周期列表
        ObservableData apiAgencyPeriodListLiveData = this.getViewModel().getApiAgencyPeriodListLiveData();
        AgencyDataObserver periodObserver = new AgencyDataObserver(this, 0);
        apiAgencyPeriodListLiveData.observe(this, new ObserverAdapter(periodObserver, 7));
        ObservableData apiSubAgentListLiveData = this.getViewModel().getApiSubAgentListLiveData();
        AgencyDataObserver subAgentObserver = new AgencyDataObserver(this, 1);
        apiSubAgentListLiveData.observe(this, new ObserverAdapter(subAgentObserver, 7));
        AgencyScreenContent content = new AgencyScreenContent(this, 0);
        // The Compose content is wrapped in ConfigOptions with a fixed group key and the flag
        // true.
        ComposeActivityHelper.setComposeContent(this, new ConfigOptions(-1001921232, true, content));
    }

    public final void PeriodList(final ArrayList<String> periods, UiComposer $composer, int $changed) {
        // Throws NullPointerException at once if periods is null, before any composer group is
        // opened.
        periods.getClass();
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.beginRestartGroup(1931384237);
        // Bit 4 or 2 marks whether periods changed, and bit 32 or 16 whether this changed. Masking
        // with 19 and comparing to 18 allows a skip only when both are unchanged and bit 0 of
        // $changed is clear. For example, $changed 0 with neither changed gives 2|16=18, which
        // skips if the composer is skipping. A changed periods list gives 4|16=20, and 20&19=16,
        // so the body recomposes.
        if ((($changed | (($composer2.hasChanged((Object)periods) ? 4 : 2) | (($composer2.hasChanged((Object)this) ? 32 : 16)))) & 19) == 18 && $composer2.isSkipping()) {
            $composer2.skipToEnd();
        } else {
            int i = 1;
            ListScrollState lazyListState = ListStateFactory.remember($composer2);
            // The column is given a fixed ARGB background colour in a rectangle shape, and this
            // modifier is then resolved through provideWith below.
            UiModifier background = androidx.compose.foundation.a.a(a.c, ColorUtils.fromArgb(4294309365L), Shapes.RECTANGLE);
            ColumnPolicy measurePolicy = ColumnPolicies.create(IndexRanges.COLUMN_DEFAULT, ResultCallback.START_OFFSET, $composer2, 0);
            int keyHash = $composer2.compositeKeyHash;
            LocalsMap compositionContext = $composer2.currentLocals();
            UiModifier composedModifier = ComposeUtils.provideWith($composer2, background);
            UiNodeDefaults.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            $composer2.beginReusableNode();
            // A node is inserted on first composition, and otherwise the existing node at this
            // slot is reused.
            if ($composer2.isInserting) {
                $composer2.insertNode(factory);
            } else {
                $composer2.reuseNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCALS, compositionContext);
            TwoArgFunction setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash, which avoids redundant updates.
            if ($composer2.isInserting || !InternalChecks.areEqual($composer2.getRememberedValue(), keyHash)) {
                ResourceHelper.updateCompositeKeyHash(keyHash, $composer2, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, composedModifier);
            SpacedArrangement spacedBy = Arrangements.spacedBy(16.0f);
            HorizontalArrangement horizontalArrangement = ArrangementFactory.remember(ArrangementDefaults.DEFAULT, $composer2);
            // The lazy row's item content comes from LazyRowContent, which captures the remembered
            // scroll state, periods and this. The row spaces items 16 dp apart.
            ConfigOptions factory2 = ComposableLambdas.remember(-2005452907, new LazyRowContent(lazyListState, periods, this, i), $composer2);
            LazyRows.show(a.a, spacedBy, horizontalArrangement, null, factory2, $composer2, 196614, 24);
            // Closes the reusable column node opened by beginReusableNode.
            $composer2.endGroup(true);
        }
        RestartScope it = $composer2.finishRestartGroup();
        if (it != null) {
            // Stores a ComposableRestarter holding this, periods and $changed as the scope's
            // update block. This happens only when finishRestartGroup returns a scope.
            it.updateBlock = new ComposableRestarter(this, periods, $changed, 3);
        }
    }

    /**
     * Lays out a row with one fixed box per string in periods, each centred by BoxPolicies.
     * isExpanded picks the text colour, size and weight of every cell.
     */
    public final void SubAgentList(List<String> periods, boolean isExpanded, UiComposer $composer, int $changed) {
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.beginRestartGroup(-1830722478);
        // The periods change bits are computed only when bits 1 and 2 of $changed are both clear.
        // Otherwise the caller's bits are used as given. A skip needs the masked value to equal
        // 18, so bit 16 must come from $changed. For example, $changed 16 with periods unchanged
        // gives 16|2=18.
        if (((($changed & 6) == 0 ? (($composer2.hasChanged((Object)periods) ? 4 : 2) | $changed) : $changed) & 19) == 18 && $composer2.isSkipping()) {
            $composer2.skipToEnd();
        } else {
            RowPolicy rowPolicy = RowPolicies.create(IndexRanges.ROW_DEFAULT, ResultCallback.START_FACTOR, $composer2, 0);
            int keyHash = $composer2.compositeKeyHash;
            LocalsMap locals = $composer2.currentLocals();
            UiModifier rowModifier = ComposeUtils.provideWith($composer2, NoOpModifier.INSTANCE);
            UiNodeDefaults.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            $composer2.beginReusableNode();
            if ($composer2.isInserting) {
                $composer2.insertNode(factory);
            } else {
                $composer2.reuseNode();
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set($composer2, UiNodeSetters.SET_LOCALS, locals);
            TwoArgFunction setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if ($composer2.isInserting || !InternalChecks.areEqual($composer2.getRememberedValue(), keyHash)) {
                ResourceHelper.updateCompositeKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, rowModifier);
            // The loop's cells sit inside a replace group, closed right after the loop by
            // endGroup(false). The following endGroup(true) closes the row node.
            $composer2.beginReplaceGroup(1456269156);
            for(String it: periods) {
                UiModifier cellModifier = a.e(a.l(120.0f), 6.0f, 10.0f);
                // Each cell is a box whose content is centred, built with the same insert-or-reuse
                // sequence as the row.
                LayoutPolicy boxPolicy = BoxPolicies.create(ResultCallback.CENTER, false);
                int cellKeyHash = $composer2.compositeKeyHash;
                LocalsMap cellLocals = $composer2.currentLocals();
                UiModifier composedCell = ComposeUtils.provideWith($composer2, cellModifier);
                UiNodeDefaults.COMPANION.getClass();
                NodeFactory cellFactory = UiNodeSetters.CONSTRUCTOR;
                $composer2.beginReusableNode();
                if ($composer2.isInserting) {
                    $composer2.insertNode(cellFactory);
                } else {
                    $composer2.reuseNode();
                }
                NodeUpdater.set($composer2, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
                NodeUpdater.set($composer2, UiNodeSetters.SET_LOCALS, cellLocals);
                TwoArgFunction cellSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                if ($composer2.isInserting || !InternalChecks.areEqual($composer2.getRememberedValue(), cellKeyHash)) {
                    ResourceHelper.updateCompositeKeyHash(cellKeyHash, $composer2, cellKeyHash, cellSetKeyHash);
                }

                NodeUpdater.set($composer2, UiNodeSetters.SET_MODIFIER, composedCell);

                // isExpanded true renders 13 sp text with FontWeights.STRONG and one colour, and
                // false renders 12 sp with FontWeights.NORMAL and another.
                ComposeText.render(it, null, ColorUtils.fromArgb(isExpanded ? 4284900966L: 4281545523L), TextUnits.sp(isExpanded ? 13 : 12), null, isExpanded ? FontWeights.STRONG : FontWeights.NORMAL, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 130514);
                // Closes this cell's reusable node so that every iteration opens and closes
                // exactly one node.
                $composer2.endGroup(true);
            }
            $composer2.endGroup(false);
            $composer2.endGroup(true);
        }
        RestartScope it = $composer2.finishRestartGroup();
        if (it != null) {
            // Stores an AgencyListRestarter holding this, periods, isExpanded and $changed as the
            // update block when a restart scope exists.
            it.updateBlock = new AgencyListRestarter(this, periods, isExpanded, $changed);
        }
    }
}
