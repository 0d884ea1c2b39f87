package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of activity_record (RecordActivity): the status filter, the date range, the paged list and its empty text. */
public final class RecordBinding {
    public final View root;
    public final CommonTitleBar titleBar;
    public final AppCompatTextView statusText;
    public final TextView startDateText, endDateText, emptyView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RecordBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.layoutTitle);
        statusText = root.findViewById(R.id.tvStatus);
        startDateText = root.findViewById(R.id.tvStartDate);
        endDateText = root.findViewById(R.id.tvEndDate);
        emptyView = root.findViewById(R.id.tvEmpty);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.rvRecord);
    }
}
