/*
 * Finds the withdrawal-record list screen's views by id as soon as it is built from an inflated
 * root. The fields get different names from their ids, for example rvRecord becomes recordList and
 * tvEmpty becomes emptyView. An id absent from the layout leaves its field null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of a withdrawal record list with a status filter and a date range (activity_record_india). */
public final class AgencyRecordOtherBinding {
    public final View root;
    public final AppCompatTextView statusText;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recordList;
    public final View emptyView;

    public AgencyRecordOtherBinding(View root) {
        this.root = root;
        // The ids come from the app's R class, so this root must come from a layout that declares
        // them.
        this.statusText = root.findViewById(com.cLive.video.R.id.tvStatus);
        this.startDateText = root.findViewById(com.cLive.video.R.id.tvStartDate);
        this.endDateText = root.findViewById(com.cLive.video.R.id.tvEndDate);
        this.refreshLayout = root.findViewById(com.cLive.video.R.id.refreshLayout);
        this.recordList = root.findViewById(com.cLive.video.R.id.rvRecord);
        // Kept as a plain View, so callers can only toggle it, not set its text, without a cast.
        this.emptyView = root.findViewById(com.cLive.video.R.id.tvEmpty);
    }
}
