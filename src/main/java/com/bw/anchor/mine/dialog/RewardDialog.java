/*
 * Shows a reward message with a title, a scrollable body and a confirm button that closes the
 * dialog. createBinding inflates dialog_task_reward and binds three views. onViewCreated then
 * reads "title" and "content" from the arguments, throttles confirm clicks through RxBinding and
 * fills in the texts.
 */
package com.bw.anchor.mine.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import unnamed.Logger2;
import unnamed.RewardBinding;
import unnamed.ViewUtils;

public final class RewardDialog extends BaseCommonDialog<RewardBinding> {

    /**
     * These empty strings are overwritten in onViewCreated before any view reads them.
     */
    public String title = "";
    public String content = "";

    @Override
    public final RewardBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_task_reward, null, false);
        int missingId = R.id.btnConfirm;
        AppCompatTextView btnConfirm = (AppCompatTextView) ViewUtils.findChildViewById(R.id.btnConfirm, view);
        if (btnConfirm != null) {
            missingId = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvContent, view);
            if (tvContent != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewUtils.findChildViewById(R.id.tvTitle, view);
                if (tvTitle != null) {
                    return new RewardBinding((ConstraintLayout) view, btnConfirm, tvContent, tvTitle);
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * throttleFirst lets through only the first click of each one-second window: taps at 0 ms and
     * 400 ms cause a single dismiss call, and a tap at 1100 ms would pass again.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With arguments present, a missing "title" key gives "Task Reward"; with no arguments the
        // field becomes null, and setText then shows an empty view.
        title = getArguments() != null ? getArguments().getString("title", "Task Reward") : null;
        // A missing "content" key gives an empty string; no arguments at all gives null.
        content = getArguments() != null ? getArguments().getString("content", "") : null;
        // Confirm clicks are throttled to one per second and handled on the main scheduler.
        RxView.clicks(getBinding().btnConfirm).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(unit -> dismiss()); // SwitchingCallback 5, ResultConsumer 6: confirm closes

        getBinding().tvTitle.setText(title);
        getBinding().tvContent.setText(content);
        // Lets the body scroll inside tvContent when the text is taller than the view.
        getBinding().tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
