/*
 * Builds the in-call control bar. It inflates a layout of camera, blur, mute, gift, settings and
 * message buttons, verifies that each one exists, sets which ones start visible and attaches one
 * click listener per button. Six buttons share CallControlClickListener and are told apart by an
 * index from 0 to 5. The blur button instead uses ConversationClickListener with its own
 * CancelFlag. Callers register a CallControlListener through setListener, and can later swap the
 * mute and close-camera icons with setMuteRes and setCloseCameraRes.
 */
package com.bw.anchor.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

import unnamed.AppConfig;
import unnamed.BlockListBinding;
import unnamed.CallControlClickListener;
import unnamed.CallControlListener;
import unnamed.CancelFlag;
import unnamed.ConversationClickListener;
import unnamed.DefaultArgsMarker;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class CallControlView extends ConstraintLayout {

    /**
     * Null until a caller sets it; setListener replaces whatever listener was stored before.
     */
    public CallControlListener listener;
    public final BlockListBinding binding;

    public CallControlView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CallControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Resolves defaults the same way as the other widgets: mask bit 2 forces attrs to null and bit
     * 4 forces defStyleAttr to 0. The marker argument is ignored.
     */
    public CallControlView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CallControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(getContext(), R.layout.view_call_control, this);
        // Every child of the layout is required; the id of the first missing one is reported.
        int missingId = R.id.btnBlur;
        // Each found view is kept in a local because both the binding and the listeners below need
        // it. A null from any lookup skips straight to the error path, with missingId naming that
        // view.
        final AppCompatImageView blurImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnBlur, root);
        if (blurImage != null) {
            missingId = R.id.btnCloseCamera;
            final AppCompatImageView closeCameraImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnCloseCamera, root);
            if (closeCameraImage != null) {
                missingId = R.id.btnMute;
                AppCompatImageView muteImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnMute, root);
                if (muteImage != null) {
                    missingId = R.id.btnOpenGift;
                    AppCompatImageView giftImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnOpenGift, root);
                    if (giftImage != null) {
                        missingId = R.id.btnSetting;
                        AppCompatImageView settingsImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnSetting, root);
                        if (settingsImage != null) {
                            missingId = R.id.btnSwitchCamera;
                            final AppCompatImageView switchCameraImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnSwitchCamera, root);
                            if (switchCameraImage != null) {
                                missingId = R.id.tvMessage;
                                AppCompatTextView messageView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvMessage, root);
                                if (messageView != null) {
                                    this.binding = new BlockListBinding(root, blurImage, closeCameraImage, muteImage, giftImage, settingsImage, switchCameraImage, messageView);

                                    // The close-camera and switch-camera buttons start hidden,
                                    // while the blur and settings buttons start shown.
                                    closeCameraImage.setVisibility(View.GONE);
                                    switchCameraImage.setVisibility(View.GONE);
                                    blurImage.setVisibility(View.VISIBLE);
                                    settingsImage.setVisibility(View.VISIBLE);

                                    // The gift button is shown only when AppConfig.isShowGift()
                                    // returns exactly 1. Any other value, including 0, hides it,
                                    // although it still receives a click listener below.
                                    if (AppConfig.isShowGift() == 1) {
                                        giftImage.setVisibility(View.VISIBLE);
                                    } else {
                                        giftImage.setVisibility(View.GONE);
                                    }

                                    // The index tells CallControlClickListener which button was
                                    // pressed: 0 settings, 1 gift, 2 message, 3 close camera, 4
                                    // switch camera, 5 mute.
                                    settingsImage.setOnClickListener(new CallControlClickListener(this, 0));
                                    // A new CancelFlag is created for each control bar and given
                                    // only to the blur button's listener, so whatever it tracks
                                    // belongs to this view alone.
                                    final CancelFlag beautyState = new CancelFlag();
                                    blurImage.setOnClickListener(new ConversationClickListener(beautyState, 7, this));
                                    giftImage.setOnClickListener(new CallControlClickListener(this, 1));
                                    messageView.setOnClickListener(new CallControlClickListener(this, 2));
                                    closeCameraImage.setOnClickListener(new CallControlClickListener(this, 3));
                                    switchCameraImage.setOnClickListener(new CallControlClickListener(this, 4));
                                    muteImage.setOnClickListener(new CallControlClickListener(this, 5));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. It logs the resource name of the missing view and
        // then throws, so construction never completes with a partial binding.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void setListener(CallControlListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps in the caller's drawable. This view keeps no mute state of its own, so the caller must
     * pick the icon that matches the current state.
     */
    public final void setMuteRes(int imageRes) {
        ((AppCompatImageView) this.binding.btnMute).setImageResource(imageRes);
    }

    /**
     * Works like setMuteRes but for the close-camera button, which starts hidden, so a new icon
     * shows only once that button is made visible.
     */
    public final void setCloseCameraRes(int imageRes) {
        ((AppCompatImageView) this.binding.btnCloseCamera).setImageResource(imageRes);
    }
}
