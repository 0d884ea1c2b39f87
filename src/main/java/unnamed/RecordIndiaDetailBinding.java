package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cLive.video.R;

/** Views of activity_record_india_detail (RecordIndiaDetailActivity, filled by ResultCallback6 11). */
public final class RecordIndiaDetailBinding {
    public final View root;
    public final TextView amountView, createDateView, orderIdView, feedbackView, bankAccountNoView, bankIfscView, bankFullNameView,
            bankNameView, remarkView, remarkTitleView, statusView, actionView;
    public final View remarkContainerView;

    public RecordIndiaDetailBinding(View root) {
        this.root = root;
        amountView = root.findViewById(R.id.tvAmount);
        createDateView = root.findViewById(R.id.tvCreateDate);
        orderIdView = root.findViewById(R.id.tvOrderId);
        feedbackView = root.findViewById(R.id.tvFeedback);
        bankAccountNoView = root.findViewById(R.id.tvAccountNo);
        bankIfscView = root.findViewById(R.id.tvIFSC);
        bankFullNameView = root.findViewById(R.id.tvFullName);
        bankNameView = root.findViewById(R.id.tvBankName);
        remarkView = root.findViewById(R.id.tvRemark);
        remarkTitleView = root.findViewById(R.id.tvRemarkTitle);
        statusView = root.findViewById(R.id.tvStatus);
        actionView = root.findViewById(R.id.tvAction);
        remarkContainerView = root.findViewById(R.id.layoutRemark);
    }
}
