/*
 * Presents a bottom settings dialog with two switches. The gift-animation switch is restored from
 * a stored boolean; the beauty switch is derived from the beauty config and the beauty permission.
 * onViewCreated restores each switch before attaching its listener and observes
 * BeautyConfigStore.configLiveData for the view's lifetime. syncBeautySwitch recomputes the beauty
 * state, applying it either instantly or through the switch's normal change.
 */
package com.bw.anchor.room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import io.rong.imkit.widget.switchbutton.SwitchButton;

import unnamed.ActivityTracker;
import unnamed.AppConfig;
import unnamed.BeautyConfigStore;
import unnamed.BeautyTouchListener;
import unnamed.CheckedChangeListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import unnamed.Logger2;
import unnamed.RoomSettingBinding;
import unnamed.RoomSettingListener;
import unnamed.RtspListener;
import unnamed.SharedPrefsHelper;
import unnamed.ViewUtils;

public final class RoomSettingDialog extends BaseCommonDialog<RoomSettingBinding> {

    public RoomSettingListener listener;
    public final int gravity;

    public RoomSettingDialog() {
        gravity = Gravity.BOTTOM;
    }

    @Override
    public final RoomSettingBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_room_setting, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.ivAnimation;
        // ivAnimation and ivBeauty are only checked for presence; the binding keeps the root and
        // the two switches.
        if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAnimation, view) != null) {
            id = R.id.ivBeauty;
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBeauty, view) != null) {
                id = R.id.switchAnim;
                SwitchButton switchAnim = (SwitchButton) ViewUtils.findChildViewById(R.id.switchAnim, view);
                if (switchAnim != null) {
                    id = R.id.switchBeauty;
                    SwitchButton switchBeauty = (SwitchButton) ViewUtils.findChildViewById(R.id.switchBeauty, view);
                    if (switchBeauty != null) {
                        return new RoomSettingBinding((ConstraintLayout) view, switchAnim, switchBeauty);
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }

    /**
     * immediately=true applies the state through setCheckedImmediately, which the initial setup
     * uses; false goes through setChecked.
     */
    public final void syncBeautySwitch(boolean immediately) {
        BeautyConfigBean bean = BeautyConfigStore.getConfig();
        // On only when the config enables beauty and it is permitted
        boolean checked = bean != null && bean.isEnable() == 1 && AppConfig.hasBeautyPermission();
        if (immediately) {
            getBinding().switchBeauty.setCheckedImmediately(checked);
            return;
        }
        getBinding().switchBeauty.setChecked(checked);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The gift-animation flag is looked up under a key taken from string resources through the
        // application context.
        String string = ActivityTracker.getApp().getString(R.string.db_key_room_gift_show);
        boolean giftShow = SharedPrefsHelper.getBoolean(string);
        // The saved state is applied before the listener is set, so restoring it does not call
        // that listener.
        getBinding().switchAnim.setCheckedImmediately(giftShow);
        getBinding().switchAnim.setOnCheckedChangeListener(new CheckedChangeListener(2, this));

        syncBeautySwitch(true);
        // The beauty switch gets a touch listener rather than a checked-change listener, while
        // syncBeautySwitch sets its state.
        getBinding().switchBeauty.setOnTouchListener(new BeautyTouchListener(4, this));

        LiveData liveData = BeautyConfigStore.configLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RtspListener rtspListener = new RtspListener(8, this);
        // Observing with the view lifecycle owner stops updates once the dialog's view is
        // destroyed.
        liveData.observe(viewLifecycleOwner, rtspListener);
    }
}
