/*
 * Replays the activity's SubAgentList call with the captured agents and refresh flag when invoked
 * with a composer state and an Integer whose value is not used. The captured changed value is
 * OR-ed with 1 and passed through ChangedFlags.updateChangedFlags first, so 4 becomes
 * updateChangedFlags(5), and the call returns UnitValue.UNIT.
 */
package unnamed;

import com.bw.anchor.agency.AgencySubAgentActivity;

import java.util.List;

public final class AgentListUpdater implements TwoArgFunction {
    public final AgencySubAgentActivity activity;
    public final List agents;
    public final boolean isRefresh;
    public final int changed;

    public AgentListUpdater(AgencySubAgentActivity agencySubAgentActivity, List list, boolean z, int i) {
        this.activity = agencySubAgentActivity;
        this.agents = list;
        this.isRefresh = z;
        this.changed = i;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        ((Integer) obj2).intValue();
        int unusedFlags = AgencySubAgentActivity.defaultValue;
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        this.activity.SubAgentList(this.agents, this.isRefresh, composer, updateChangedFlags);
        return UnitValue.UNIT;
    }
}
