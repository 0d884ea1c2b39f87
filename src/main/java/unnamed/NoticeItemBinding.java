package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class NoticeItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivNoticeLevel;
    public final AppCompatTextView tvNoticeContent;

    public NoticeItemBinding(ConstraintLayout root, AppCompatImageView ivNoticeLevel, AppCompatTextView tvNoticeContent) {
        this.root = root;
        this.ivNoticeLevel = ivNoticeLevel;
        this.tvNoticeContent = tvNoticeContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
