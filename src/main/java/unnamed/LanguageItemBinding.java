package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class LanguageItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivLanguage;
    public final View lineView;
    public final AppCompatTextView tvLanguage;

    public LanguageItemBinding(ConstraintLayout root, AppCompatImageView ivLanguage, View lineView, AppCompatTextView tvLanguage) {
        this.root = root;
        this.ivLanguage = ivLanguage;
        this.lineView = lineView;
        this.tvLanguage = tvLanguage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
