/*
 * Builds a developer panel of square tags lined up from the bottom-right corner. setupViews,
 * called by every constructor, adds one tag per API environment (production and dev). Each of
 * these tags passes its clicks, throttled to 500 ms, to a TagClickAction holding that tag and its
 * entry. A last tag shows which environment the stored domain matches, plus the stored region
 * name, and its click goes to a DismissClickListener for this view.
 */
package com.bw.anchor.call.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.call.pojo.ApiEnvBean;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTracker;
import unnamed.ClickObserver;
import unnamed.ClickStream;
import unnamed.Config;
import unnamed.DismissClickListener;
import unnamed.ResourceHelper;
import unnamed.SharedPrefsHelper;
import unnamed.TagClickAction;
import unnamed.ViewClicks;

/**
 * PI开发者调试自定义View
 */
public class PiView extends FrameLayout {

    public boolean initialized = false;


    // ---------- 公开常量（字段） ----------
    public static final int INITIAL_VALUE = 0;

    // 构造方法

    public PiView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * 创建标签View
     */
    public final AppCompatTextView createTagView() {
        // Every tag is 36dp square with bottom-right gravity. Each tag is shifted left by one tag
        // width per child already added, so the tags sit side by side without covering each other.
        AppCompatTextView tagView = new AppCompatTextView(getContext());
        LayoutParams params = new LayoutParams(dpToPx(36), dpToPx(36), Gravity.BOTTOM | Gravity.RIGHT);
        // Example: when the panel already holds two tags, the new one gets a right margin of 72 dp
        // and lands to the left of them.
        params.rightMargin = dpToPx(36) * getChildCount();
        tagView.setLayoutParams(params);
        tagView.setBackgroundResource(R.drawable.shape_btn_common_confirm);
        tagView.setGravity(Gravity.CENTER);
        tagView.setTextColor(Color.WHITE);
        return tagView;
    }

    /**
     * dp转px
     */
    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 36 dp at density 2.625 gives
        // 94.5 + 0.5 = 95 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void setupViews() {
        List<ApiEnvBean> tagEntries = new ArrayList<>();

        tagEntries.add(new ApiEnvBean("pro", Config.PRO_BASE_URL));
        tagEntries.add(new ApiEnvBean("dev", "https://dev.example"));

        for (ApiEnvBean entry : tagEntries) {
            AppCompatTextView tagView = createTagView();
            tagView.setText(entry.getName());

            ClickStream observable = new ViewClicks(tagView).throttle(500L);
            TagClickAction onNextAction = new TagClickAction(tagView, 16, entry);
            observable.subscribe(new ClickObserver(onNextAction));

            addView(tagView);
        }

        // Created after the loop, so it takes the next margin slot, to the left of the environment
        // tags.
        AppCompatTextView regionView = createTagView();
        String region = (String) SharedPrefsHelper.get(Config.PRO_BASE_URL, ResourceHelper.getString(R.string.db_key_current_domain));
        String name = (String) SharedPrefsHelper.get("", ActivityTracker.getApp().getString(R.string.db_key_region));
        // A stored domain that matches neither known base URL is labelled CHANGE; the region name
        // is appended in every case.
        if (region.equals(Config.PRO_BASE_URL)) {
            regionView.setText("PRO" + name);
        } else if (region.equals("https://dev.example")) {
            regionView.setText("DEV" + name);
        } else {
            regionView.setText("CHANGE" + name);
        }
        regionView.setOnClickListener(new DismissClickListener(2, this));
        addView(regionView);
    }

    public PiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public PiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    public PiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews();
    }
}
