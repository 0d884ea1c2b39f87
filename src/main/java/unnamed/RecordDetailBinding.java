/*
 * Looks up the withdrawal detail screen's views by id once, from an already inflated root, and
 * keeps them as final fields for the code that fills them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

/** Views of activity_record_detail (RecordDetailActivity), filled by ResultCallback6 10. */
public final class RecordDetailBinding {
    public final View root, remarkContainerView, actionView;
    public final CommonTitleBar titleBar;
    public final AppCompatTextView amountView, createDateView, orderIdView, feedbackView, contractAddressView, remarkView, remarkTitleView, statusView;

    /**
     * findViewById gives null for an id missing from root's layout, so every field depends on root
     * being activity_record_detail's inflated view.
     */
    public RecordDetailBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.layoutTitle);
        amountView = root.findViewById(R.id.tvAmount);
        createDateView = root.findViewById(R.id.tvCreateDate);
        orderIdView = root.findViewById(R.id.tvOrderId);
        statusView = root.findViewById(R.id.tvStatus);
        contractAddressView = root.findViewById(R.id.tvAddress);
        remarkTitleView = root.findViewById(R.id.tvRemarkTitle);
        remarkView = root.findViewById(R.id.tvRemark);
        remarkContainerView = root.findViewById(R.id.layoutRemark);
        feedbackView = root.findViewById(R.id.tvFeedback);
        // actionView and remarkContainerView are plain Views, so without a cast only View-level
        // changes such as visibility apply to them.
        actionView = root.findViewById(R.id.layoutAction);
    }
}
