/*
 * View binding for a location list item. inflate builds the item layout without attaching it to
 * the parent, looks up the image, divider and text children by id, and wraps them together with
 * the root. getRoot returns that root for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

public final class LocationItemBinding implements op6 {
    public final AppCompatImageView ivLocation;
    public final View lineView;
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvLanguage;

    public LocationItemBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView, View view, AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.ivLocation = appCompatImageView;
        this.lineView = view;
        this.tvLanguage = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LocationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing attachToRoot=false means the parent only supplies layout params; the caller adds
        // the view itself.
        View viewInflate = layoutInflater.inflate(R.layout.item_location_list, viewGroup, false);
        // i holds the id currently being looked up, so on failure the message names the first
        // missing child.
        int i = R.id.ivLocation;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLocation, viewInflate);
        if (appCompatImageView != null) {
            i = R.id.lineView;
            View viewFindChildViewById = ViewUtils.findChildViewById(R.id.lineView, viewInflate);
            if (viewFindChildViewById != null) {
                i = R.id.tvLanguage;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLanguage, viewInflate);
                if (appCompatTextView != null) {
                    return new LocationItemBinding((ConstraintLayout) viewInflate, appCompatImageView, viewFindChildViewById, appCompatTextView);
                }
            }
        }
        // Logs the missing resource name and returns null instead of throwing, so callers must
        // handle a null binding.
        Logger2.error("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
