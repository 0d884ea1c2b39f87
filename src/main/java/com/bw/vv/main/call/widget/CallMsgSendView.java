/*
 * Builds the message input bar shown during a call: a text field, a send button and a horizontal
 * strip of quick-message strings. The constructor inflates the layout into this view, checks four
 * required views, builds the binding, and wires the root click, the quick-message adapter and a
 * throttled send-click stream. If a view is missing, the constructor logs its name and throws, so
 * a constructed view always has its binding and adapter. Callers then supply a CallMessageSender
 * through setListener, the quick list through setQuickMsgList and the keyboard height through
 * setKeyboardHeight.
 */
package com.bw.vv.main.call.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cLive.video.R;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.TaskCallbackAdapter;
import unnamed.CallHistoryBinding;
import unnamed.CallMessageSender;
import unnamed.ClickActionListener;
import unnamed.ConsumerObserver;
import unnamed.LanguageAdapter2;
import unnamed.Logger2;
import unnamed.MultiItemAdapter;
import unnamed.SchedulerProvider;
import unnamed.ViewClicks;
import unnamed.ViewUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 通话中消息发送view(底部消息输入栏)
 */
public final class CallMsgSendView extends ConstraintLayout {

    /**
     * Passed as defStyleAttr by the two-argument constructor; 0 means no default style attribute
     * is applied.
     */
    public static final int DEFAULT_VALUE = 0;

    public final LanguageAdapter2 adapter;

    /**
     * Null until setListener runs.
     */
    public CallMessageSender listener;

    @NonNull
    public final CallHistoryBinding binding;

    public CallMsgSendView(@NonNull Context context) {
        this(context, null);
    }

    public CallMsgSendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public CallMsgSendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the layout is attached and the returned view is this view itself,
        // which is why it is later cast to ConstraintLayout and used as root.
        View inflate = inflate(getContext(), R.layout.view_call_msg_send, this);
        // 校验布局中必需的控件，缺失时报错
        int missingId = R.id.etMsg;
        // Each missingId assignment comes before its lookup, so on failure missingId names the
        // first absent view.
        AppCompatEditText etMsg = (AppCompatEditText) ViewUtils.findView(R.id.etMsg, inflate);
        if (etMsg != null) {
            missingId = R.id.layoutMsgSend;
            if ((ConstraintLayout) ViewUtils.findView(R.id.layoutMsgSend, inflate) != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                missingId = R.id.rvQuickMsg;
                RecyclerView rvQuickMsg = (RecyclerView) ViewUtils.findView(R.id.rvQuickMsg, inflate);
                if (rvQuickMsg != null) {
                    missingId = R.id.tvSendMsg;
                    AppCompatImageView tvSendMsg = (AppCompatImageView) ViewUtils.findView(R.id.tvSendMsg, inflate);
                    if (tvSendMsg != null) {
                        // binding and adapter are final, and Java requires both to be assigned on
                        // every normal return; that is why the failure path below throws instead
                        // of returning.
                        binding = new CallHistoryBinding(root, etMsg, root, rvQuickMsg, tvSendMsg);

                        // The quick-message strip starts hidden; setQuickMsgList fills it but does
                        // not change its visibility.
                        rvQuickMsg.setVisibility(GONE);
                        root.setOnClickListener(new ClickActionListener(23, this));

                        rvQuickMsg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

                        adapter = new LanguageAdapter2();
                        // Only String items are registered, which matches the ArrayList<String>
                        // given to setQuickMsgList.
                        adapter.register(String.class, new MultiItemAdapter(3, this));
                        rvQuickMsg.setAdapter(adapter);

                        // 发送按钮点击，间隔 1000ms
                        ViewClicks viewClicks = new ViewClicks(tvSendMsg);
                        // Send-button clicks pass through throttle(1000L) and are then observed on
                        // the main thread, so the dispatcher chain subscribed below runs there.
                        Observable<Object> observable = viewClicks.throttle(1000L);
                        Scheduler scheduler = SchedulerProvider.mainThread();
                        Observable<Object> throttle = observable.observeOn(scheduler);
                        ActionDispatcher dispatcher = new ActionDispatcher(19, this);
                        TaskCallbackAdapter consumer = new TaskCallbackAdapter(15, dispatcher);
                        throttle.subscribe(new ConsumerObserver(consumer));
                        return;
                    }
                }
            }
        }
        // Logs the full resource name of the first missing view; throw null then raises a
        // NullPointerException, which ends construction.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    @Nullable
    public final AppCompatEditText getInputView() {
        return (AppCompatEditText) binding.etMsg;
    }

    /**
     * Sets only the bottom padding of the send layout and resets the other three sides to 0; e.g.
     * a 700 px keyboard gives padding (0, 0, 0, 700), and passing 0 drops the bar back to the
     * bottom.
     */
    public final void setKeyboardHeight(int keyboardHeight) {
        ((ConstraintLayout) binding.layoutMsgSend).setPadding(0, 0, 0, keyboardHeight);
    }

    public final void setListener(@NonNull CallMessageSender listener) {
        this.listener = listener;
    }

    public final void setQuickMsgList(@NonNull ArrayList<String> list) {
        if (adapter != null) {
            // The adapter keeps the caller's list itself rather than a copy, and
            // notifyDataSetChanged then redraws every row from it.
            adapter.items = list;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
