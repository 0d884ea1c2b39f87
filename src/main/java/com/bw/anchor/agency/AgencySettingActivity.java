/*
 * Builds a settings screen from an inflated BlockListBinding. onCreate installs the root view,
 * sets the title bar, then calls addItem five times. Each call appends an EventBuilder row with a
 * localized label and an AgencySettingClickListener tagged 0 to 4. The cache row is also stored in
 * cacheItem, and its end text shows the size that CacheUtils reports when the screen is created.
 */
package com.bw.anchor.agency;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.util.Objects;

import unnamed.ActivityTracker;
import unnamed.AgencySettingClickListener;
import unnamed.BaseActivity;
import unnamed.BlockListBinding;
import unnamed.CacheUtils;
import unnamed.ClickActionListener;
import unnamed.DanmakuBinding;
import unnamed.EventBuilder;
import unnamed.MultiTypeHandler2;
import unnamed.ViewUtils2;

/**
 * 经纪人设置
 */
public final class AgencySettingActivity extends BaseActivity {

    public static final int $stable = 0;
    public static int DEFAULT_INDEX;

    public BlockListBinding binding;
    public EventBuilder cacheItem;

    /**
     * Adds the row's root view to itemContainer at full width (-1 is MATCH_PARENT) and a fixed 60
     * dp height converted to pixels. Rows appear in call order. binding must already be assigned,
     * which onCreate does before the first call.
     */
    public final void addItem(final EventBuilder item) {
        ((LinearLayout)this.binding.itemContainer).addView(((DanmakuBinding)item.binding).root, new LinearLayout.LayoutParams(-1, (int)ViewUtils2.dpToPx(60.0f)));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlockListBinding itemBlockListBinding = BlockListBinding.inflate(this.getLayoutInflater());
        // Stored in the field before anything else runs, because addItem and every listener setup
        // below read this.binding.
        this.binding = itemBlockListBinding;
        ConstraintLayout binding = (ConstraintLayout)itemBlockListBinding.root;
        this.setContentView((View)binding);

        ((ConstraintLayout)this.binding.root).setFitsSystemWindows(false);

        ((CommonTitleBar)this.binding.titleBar).setTitle(getString(R.string.mine_settings));
        ((CommonTitleBar)this.binding.titleBar).setOnClickListener(new MultiTypeHandler2(6, this));
        this.addItem(new EventBuilder(Objects.requireNonNull(this.getLayoutInflater()), Objects.requireNonNull(ActivityTracker.getApp().getString(R.string.settings_user_agreements)), new AgencySettingClickListener(this, 0)));
        this.addItem(new EventBuilder(Objects.requireNonNull(this.getLayoutInflater()), Objects.requireNonNull(ActivityTracker.getApp().getString(R.string.settings_privacy_policy)), new AgencySettingClickListener(this, 1)));
        this.addItem(new EventBuilder(Objects.requireNonNull(this.getLayoutInflater()), Objects.requireNonNull(ActivityTracker.getApp().getString(R.string.settings_permission)), new AgencySettingClickListener(this, 2)));
        // Built apart from the other rows so its end text can be set before it is added, and so
        // the activity keeps a reference to it in cacheItem.
        this.cacheItem = new EventBuilder(Objects.requireNonNull(this.getLayoutInflater()), Objects.requireNonNull(ActivityTracker.getApp().getString(R.string.settings_clean_cache)), new AgencySettingClickListener(this, 3));
        this.cacheItem.setEndText(CacheUtils.getCacheSize(this));
        this.addItem(this.cacheItem);
        this.addItem(new EventBuilder(Objects.requireNonNull(this.getLayoutInflater()), Objects.requireNonNull(ActivityTracker.getApp().getString(R.string.settings_about_us)), new AgencySettingClickListener(this, 4)));
        ((AppCompatTextView)this.binding.actionView).setOnClickListener(new ClickActionListener(5, this));
    }
}
