/*
 * One Function1 that does three jobs for an AgencySubAgentActivity, chosen by the type passed to
 * the constructor. Type 0 takes a Result holding the sub-agent list and stores it. When the list
 * has more than one entry, type 0 also makes the second entry the current period, shows it
 * formatted and asks the view model for that period's sub-agents. Type 1 stores a Result's list as
 * the activity's period list. Any other type builds the screen's title bar for a given Context and
 * returns it; types 0 and 1 return UnitValue.UNIT.
 */
package unnamed;

import android.content.Context;

import com.bw.anchor.agency.AgencySubAgentActivity;
import com.bw.framework.net.model.Result;
import com.bw.widget.CommonTitleBar;

import java.util.ArrayList;

public final class AgencySubAgentCallback implements Function1 {
    public final int callbackType;
    public final AgencySubAgentActivity activity;

    public AgencySubAgentCallback(AgencySubAgentActivity aActivity, int actionType) {
        callbackType = actionType;
        activity = aActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue;
        int actionType = callbackType;
        AgencySubAgentActivity aActivity = activity;
        switch (actionType) {
            case 0:
                Result result = (Result) obj;
                int i = AgencySubAgentActivity.DEFAULT_INDEX;
                if (result.isSuccess()) {
                    ArrayList listData = (ArrayList) result.data;
                    // A null payload is replaced by EmptyLists.EMPTY, so the size checks below
                    // always read a list.
                    Object value = listData == null ? EmptyLists.EMPTY : listData;
                    aActivity.subAgentList.setValue(value);
                    // With more than one entry, the second one becomes the current period
                    if (!aActivity.getSubAgentList().isEmpty() && aActivity.getSubAgentList().size() > 1) {
                        // With one entry nothing more happens. With entries like ["all",
                        // "2024-05", "2024-04"], index 1 ("2024-05") becomes the current period
                        // and drives both the displayed label and the reload.
                        aActivity.currentPeriod = (String) aActivity.getSubAgentList().get(1);
                        String str = aActivity.formatPeriod(aActivity.currentPeriod);
                        aActivity.selectedPeriod.setValue(str);
                        aActivity.getViewModel().getSubAgentList(aActivity.currentPeriod);
                    }
                }
                unitValue = UnitValue.UNIT;
                break;
            case 1:
                Result result2 = (Result) obj;
                int j = AgencySubAgentActivity.DEFAULT_INDEX;
                if (result2.isSuccess()) {
                    ArrayList rulesData = (ArrayList) result2.data;
                    // A failed result or a null payload leaves the period list as it was.
                    if (rulesData != null) {
                        aActivity.periodList.setValue(rulesData);
                        unitValue = UnitValue.UNIT;
                        break;
                    } else {
                        unitValue = UnitValue.UNIT;
                        break;
                    }
                } else {
                    unitValue = UnitValue.UNIT;
                    break;
                }
            default:
                Context context = (Context) obj;
                int k = AgencySubAgentActivity.DEFAULT_INDEX;
                CommonTitleBar titleBar = new CommonTitleBar(context, null, 0, 6, null);
                titleBar.setTitle("Sub-Agent Management");
                // Clicks on the title bar go to a ComponentDispatcher built with 7 and the
                // activity.
                titleBar.setOnClickListener(new ComponentDispatcher(7, aActivity));
                return titleBar;
        }
        return unitValue;
    }
}
