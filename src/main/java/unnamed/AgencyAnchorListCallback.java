/*
 * Result callback for an agency-anchor list screen that moves loaded data into one of two list
 * adapters on the activity. The kind fixed at construction picks the branch: kind 0 fills
 * anchorAdapter and any other kind fills listAdapter. Each branch casts the incoming value to
 * Result and returns the unit value that the Function1 contract expects.
 */
package unnamed;

import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.bw.framework.net.model.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AgencyAnchorListCallback implements Function1 {
    public final int kind;
    public final AgencyAnchorListActivity activity;

    public AgencyAnchorListCallback(AgencyAnchorListActivity agencyAnchorListActivity, int kind) {
        this.kind = kind;
        this.activity = agencyAnchorListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.UNIT;
        AgencyAnchorListActivity agencyAnchorListActivity = this.activity;
        Result result = (Result) value;
        switch (kind) {
            case 0: {
                int stability = AgencyAnchorListActivity.STABILITY;
                if (result.isSuccess()) {
                    Object data = result.data;
                    if (data != null) {
                        MutableListAdapter mutableListAdapter = agencyAnchorListActivity.anchorAdapter;
                        if (mutableListAdapter != null) {
                            // The result data becomes the adapter's whole item list, replacing
                            // earlier items, and notifyDataSetChanged redraws every row.
                            mutableListAdapter.items = (List) data;
                            mutableListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return unit;
            }
            default: {
                int stability = AgencyAnchorListActivity.STABILITY;
                if (result.isSuccess()) {
                    Object data = result.data;
                    if (data != null) {
                        MutableListAdapter mutableListAdapter2 = agencyAnchorListActivity.listAdapter;
                        if (mutableListAdapter2 != null) {
                            mutableListAdapter2.items = (List) data;
                            mutableListAdapter2.notifyDataSetChanged();
                        }
                        return unit;
                    }
                }
                // Reached on failure or null data. The list is reset to a new empty list so old
                // rows are not left on screen. Kind 0 has no such fallback and keeps its old
                // items.
                MutableListAdapter mutableListAdapter3 = agencyAnchorListActivity.listAdapter;
                if (mutableListAdapter3 != null) {
                    mutableListAdapter3.items = new ArrayList();
                    mutableListAdapter3.notifyDataSetChanged();
                }
                return unit;
            }
        }
    }
}
