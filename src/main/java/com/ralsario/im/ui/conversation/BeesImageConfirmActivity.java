/*
 * Shows one local image file in a zoomable view with cancel and send controls. onCreate inflates
 * the layout and builds the binding. It finishes at once with result 0 when the path extra is
 * absent, empty or names no existing file. Otherwise it loads the file with Glide and attaches
 * listeners to the image, cancel and send views. finish removes the closing animation.
 */
package com.ralsario.im.ui.conversation;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsario.im.ui.widget.ZoomImageView;
import com.bumptech.glide.Glide;
import com.cLive.video.R;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.BlockListBinding;
import unnamed.ImageConfirmClickListener;
import unnamed.ImageTapListener;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class BeesImageConfirmActivity extends AppCompatActivity {

    /**
     * Result code 0, the same value as Activity.RESULT_CANCELED, set when there is no image to
     * show.
     */
    public static final int defaultResult;
    public BlockListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps content inside the system bars. Those bars get light-coloured icons because light
        // appearance is switched off.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        View decor = this.getWindow().getDecorView();
        WindowInsetsControllerCompat viewHost = WindowCompat.getInsetsController(this.getWindow(), decor);
        viewHost.setAppearanceLightStatusBars(false);
        viewHost.setAppearanceLightNavigationBars(false);
        View view = this.getLayoutInflater().inflate(R.layout.bees_activity_image_confirm, null, false);
        // missingId tracks the view being looked up, so the log names the first missing one in the
        // order cancel, image, send.
        int missingId = R.id.bees_confirm_cancel;
        TextView cancelView = (TextView) ViewUtils.findChildViewById(R.id.bees_confirm_cancel, view);
        if (cancelView != null) {
            missingId = R.id.bees_confirm_image;
            ZoomImageView imageView = (ZoomImageView) ViewUtils.findChildViewById(R.id.bees_confirm_image, view);
            if (imageView != null) {
                missingId = R.id.bees_confirm_send;
                TextView sendView = (TextView) ViewUtils.findChildViewById(R.id.bees_confirm_send, view);
                if (sendView != null) {
                    FrameLayout root = (FrameLayout) view;
                    // Binding slots follow the constructor order: firstView is cancel, secondView
                    // is the image and thirdView is send.
                    this.binding = new BlockListBinding(root, cancelView, imageView, sendView, 6);
                    this.setContentView(root);
                    String imagePath = this.getIntent().getStringExtra("extra_image_path");
                    if (imagePath == null) {
                        imagePath = "";
                    }

                    File imageFile = new File(imagePath);
                    // An absent extra was already turned into an empty path, so this one check
                    // covers absent, empty and non-existent files before anything is loaded.
                    if (imagePath.length() == 0 || !imageFile.exists()) {
                        this.setResult(defaultResult);
                        this.finish();
                        return;
                    }
                    ((ZoomImageView) this.binding.secondView).setOnSingleTapListener(new ImageTapListener(21, this));
                    Glide.with((ZoomImageView) this.binding.secondView).as(Drawable.class).load(imageFile).into((ZoomImageView) this.binding.secondView);
                    ((TextView) this.binding.firstView).setOnClickListener(new ImageConfirmClickListener(this, 0));
                    ((TextView) this.binding.thirdView).setOnClickListener(new ImageConfirmClickListener(this, 1));
                    return;
                }
            }
        }
        // Reached only when a lookup failed; the activity then has no content view and binding
        // stays null.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero for both animations closes the activity without a transition. This runs on every
        // finish, including the early exit in onCreate.
        this.overridePendingTransition(0, 0);

    }

    static {
        defaultResult = 0;
    }
}
