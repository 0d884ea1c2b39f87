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

import unnamed.ClickObserver;
import unnamed.ErrorReporter;
import unnamed.LayoutBinding;
import unnamed.ObserveOnStream;
import unnamed.ResultConsumer;
import unnamed.RewardBinding;
import unnamed.SchedulerProvider;
import unnamed.SwitchingCallback;
import unnamed.ViewClicks;
import unnamed.ViewUtils;

public final class RewardDialog extends BaseCommonDialog<RewardBinding> {

    public String title = "";
    public String content = "";

    @Override
    public final LayoutBinding createBinding(LayoutInflater inflater) {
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
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getArguments() != null ? getArguments().getString("title", "Task Reward") : null;
        content = getArguments() != null ? getArguments().getString("content", "") : null;
        // Confirm clicks are throttled to one per second and handled on the main scheduler.
        new ObserveOnStream(new ViewClicks(getBinding().btnConfirm).throttleFirst(1000L),
                SchedulerProvider.getMainScheduler())
            .subscribe(new ClickObserver(new SwitchingCallback(5, new ResultConsumer(6, this))));

        getBinding().tvTitle.setText(title);
        getBinding().tvContent.setText(content);
        getBinding().tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
