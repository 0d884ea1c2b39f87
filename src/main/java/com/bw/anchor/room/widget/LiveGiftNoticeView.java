/*
 * Custom ConstraintLayout that inflates the live gift notice layout into itself and binds four
 * required child views, and construction fails if any of them is missing. It also holds display
 * state (message, last show time, pending count and items, and a showing flag) and a hide task
 * that is removed from the UI handler on detach.
 */
package com.bw.anchor.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.ImageTextButton;
import com.cLive.video.R;

import java.util.ArrayList;

import unnamed.BlockListBinding;
import unnamed.Logger2;
import unnamed.TaskRunner;
import unnamed.UiHandler;
import unnamed.ViewUtils;

public final class LiveGiftNoticeView extends ConstraintLayout {

    public final BlockListBinding binding;
    public String message;
    public long lastShowTime;
    public int pendingCount;
    public boolean isShowing;
    public final ArrayList<String> pendingItems;
    public final TaskRunner hideRunnable;

    /**
     * Both shorter constructors delegate to the three-argument one with a default style of 0.
     */
    public LiveGiftNoticeView(Context context) {
        this(context, null, 0);

    }

    public LiveGiftNoticeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);

    }

    public LiveGiftNoticeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate = View.inflate(context, R.layout.layout_live_gift_notice, this);
        // 逐个检查布局中必需的子视图，缺失时报出其资源名
        int missingId = R.id.bg;
        if ((ConstraintLayout) ViewUtils.findChildViewById(R.id.bg, inflate) != null) {
            // missingId is advanced before each lookup so the error names the view that failed;
            // for example, a missing tvGetN reports the resource name of R.id.tvGetN.
            missingId = R.id.time;
            ImageTextButton time = (ImageTextButton) ViewUtils.findChildViewById(R.id.time, inflate);
            if (time != null) {
                missingId = R.id.tvGetN;
                AppCompatTextView tvGetN = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGetN, inflate);
                if (tvGetN != null) {
                    missingId = R.id.tvN;
                    AppCompatTextView tvN = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvN, inflate);
                    if (tvN != null) {
                        this.binding = new BlockListBinding(inflate, time, tvGetN, tvN, 13);
                        this.hideRunnable = new TaskRunner(18, this);
                        // The remaining final fields are assigned only on this success path:
                        // message starts empty, not null.
                        this.message = "";
                        this.pendingItems = new ArrayList<>();
                        return;
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        // Throwing null raises a NullPointerException, so the view can never be built without all
        // four children.
        throw null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending post of hideRunnable so that it cannot run after the view has left the
        // window.
        UiHandler.handler.removeCallbacks(hideRunnable);
    }


}
