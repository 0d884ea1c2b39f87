/*
 * Builds one settings row by inflating a layout with a leading icon, a right-side icon, an ivNew
 * image and a title, then binding all four. Construction fails on the first one that is missing.
 * The setters touch only the title and the leading icon. The right icon and ivNew are reached
 * through the public binding.
 */
package com.bw.anchor.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

import unnamed.ConversationBinding2;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class SettingItemView extends ConstraintLayout {

    @NonNull
    public final ConversationBinding2 binding;

    public SettingItemView(@NonNull Context context) {
        this(context, null);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view as the parent attaches the layout, so root is this view and is what
        // the binding holds.
        View root = View.inflate(getContext(), R.layout.view_setting_item, this);
        int missingId = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewUtils.findChildViewById(R.id.ivIcon, root);
        if (ivIcon != null) {
            missingId = R.id.ivIconRight;
            ImageView ivIconRight = (ImageView) ViewUtils.findChildViewById(R.id.ivIconRight, root);
            if (ivIconRight != null) {
                missingId = R.id.ivNew;
                ImageView ivNew = (ImageView) ViewUtils.findChildViewById(R.id.ivNew, root);
                if (ivNew != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewUtils.findChildViewById(R.id.tvTitle, root);
                    if (tvTitle != null) {
                        this.binding = new ConversationBinding2(root, ivIcon, ivIconRight, ivNew, tvTitle, 11);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the first absent view, and
        // throwing null raises a NullPointerException.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Sets text and image only, leaving visibility alone: an icon hidden by an earlier setTitle
     * stays hidden after this call.
     */
    public void setIconAndTitle(int iconId, @NonNull String title) {
        ((TextView) binding.tvTitle).setText(title);
        ((ImageView) binding.ivIcon).setImageResource(iconId);
    }

    /**
     * For rows without an icon. GONE, unlike INVISIBLE, frees the icon's space in the layout.
     */
    public void setTitle(@NonNull String title) {
        ((TextView) binding.tvTitle).setText(title);
        ((ImageView) binding.ivIcon).setVisibility(View.GONE);
    }
}
