/*
 * Inflates a header row holding a refresh label and a title, binds both text views, and turns taps
 * on the refresh label into a throttled click stream. That stream is delivered on the main thread
 * to a TaskCallbackAdapter wrapping an ActionDispatcher built around this view. Callers set the
 * title text and colour through the binding. Callers also store a RefreshListener in the public
 * listener field. Construction fails if either child view is missing from the inflated layout.
 */
package com.bw.anchor.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cLive.video.R;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import unnamed.ActionDispatcher;
import unnamed.TaskCallbackAdapter;
import unnamed.AnchorTaskTitleBinding;
import unnamed.Logger2;
import unnamed.RefreshListener;
import unnamed.ViewUtils;

/**
 * 主播任务标题
 */
public final class AnchorTaskTitleView extends LinearLayoutCompat {

    public static final int STABLE = 0;
    public RefreshListener listener;
    @NonNull
    public final AnchorTaskTitleBinding binding;

    public AnchorTaskTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorTaskTitleView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorTaskTitleView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view passed as the parent, inflate attaches the layout's children to it and
        // returns this view, so root is this view; that is why the cast to LinearLayoutCompat
        // below holds.
        View root = View.inflate(getContext(), R.layout.view_anchor_task_title, this);
        // missingId is moved to each id just before its lookup, so the error below names the first
        // absent view. With tvRefresh found and tvTitle missing, the message names tvTitle.
        int missingId = R.id.tvRefresh;
        AppCompatTextView tvRefresh = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvRefresh, root);
        if (tvRefresh != null) {
            missingId = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTitle, root);
            if (tvTitle != null) {
                this.binding = new AnchorTaskTitleBinding((LinearLayoutCompat) root, tvRefresh, tvTitle);
                // 刷新点击 1 秒内只响应一次
                Observable clicks = RxView.clicks(tvRefresh).throttleFirst(1000L, TimeUnit.MILLISECONDS);
                Scheduler scheduler = AndroidSchedulers.mainThread();
                // observeOn moves delivery of each throttled click to the main thread, so the
                // callback may touch views.
                Observable source = clicks.observeOn(scheduler);
                ActionDispatcher action = new ActionDispatcher(10, this);
                TaskCallbackAdapter callback = new TaskCallbackAdapter(11, action);
                source.subscribe(callback);
                return;
            }
        }
        // Reached only when a lookup returned null. Throwing null raises a NullPointerException,
        // so no partly bound view is handed back.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }


    public void setListener(@NonNull RefreshListener listener) {
        this.listener = listener;
    }
    public void setTitle(@NonNull String title) {
        this.binding.tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        // color is a packed ARGB colour value, not a colour resource id.
        this.binding.tvTitle.setTextColor(color);
    }

}
