/*
 * Builds the message screen: a title bar with a more button, a tab strip, and a ViewPager2 that
 * pages through the tabs. The tab list is built once per fragment instance from a leading message
 * tab followed by the shared extraTabs. Because the list outlives the view, tabsAdded stops a
 * recreated view from adding the tabs again. onViewCreated connects the pager adapter, a
 * tab-selection listener and a TabLayoutMediator, and updateTabStyle switches a tab between the
 * large bold selected look and the small plain one. The title bar gets a window-insets listener
 * after its layout padding is saved in paddingTop.
 */
package com.ralsario.im.ui.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

import unnamed.ClickActionListener;
import unnamed.ComponentWrapper;
import unnamed.FragmentBinding;
import unnamed.FragmentBridge;
import unnamed.LazyFactoryDispatcher;
import unnamed.Logger2;
import unnamed.PageChangeRouter;
import unnamed.TabEntry;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectedListener;
import unnamed.ViewUtils;

public final class BessMsgFragment extends Fragment {

    /**
     * Set in onCreateView only when all four required views exist, and cleared in onDestroyView.
     * The view methods below read it without null checks.
     */
    public FragmentBinding binding;

    /**
     * Static, so every instance shares it. Its entries are copied into tabs only when an instance
     * first builds its tab list, so later additions reach only instances that build their list
     * afterwards.
     */
    public static final ArrayList extraTabs = new ArrayList();

    /**
     * Per-instance list of TabEntry items in page order. Once built, index 0 is the message tab.
     */
    public final ArrayList tabs = new ArrayList();

    public ComponentWrapper pagerHelper;

    public boolean tabsAdded;

    public int paddingTop;

    /**
     * Only tabs whose custom view contains bees_tv_tab are restyled; other tabs are left as they
     * are.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTitle = (TextView) customView.findViewById(R.id.bees_tv_tab);
            if (tvTitle != null) {
                int colorRes = isSelected ? R.color.bees_color_text_primary : R.color.bees_color_text_secondary;
                Context context = this.requireContext();
                tvTitle.setTextColor(ContextCompat.getColor(context, colorRes));

                Typeface typeface = Typeface.SANS_SERIF;
                // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
                byte style = isSelected ? (byte) 1 : (byte) 0;
                tvTitle.setTypeface(typeface, style);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the selected title is 22sp and the
                // others are 16sp.
                tvTitle.setTextSize(2, isSelected ? 22.0F : 16.0F);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bees_fragment_msg, container, false);
        // The lookups run in order: more button, tab strip, title bar, pager. The first missing
        // view stops the rest, and its resource name is logged.
        int missingId = 0;
        AppCompatImageView ivMore = (AppCompatImageView) ViewUtils.findChildViewById(R.id.bees_iv_more, root);
        if (ivMore == null) {
            missingId = R.id.bees_iv_more;
        } else {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            TabLayout layoutTab = (TabLayout) ViewUtils.findChildViewById(R.id.bees_layout_tab, root);
            if (layoutTab == null) {
                missingId = R.id.bees_layout_tab;
            } else {
                ConstraintLayout layoutTitle = (ConstraintLayout) ViewUtils.findChildViewById(R.id.bees_layout_title, root);
                if (layoutTitle == null) {
                    missingId = R.id.bees_layout_title;
                } else {
                    int viewPagerId = R.id.bees_view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewUtils.findChildViewById(R.id.bees_view_pager, root);
                    if (viewPager != null) {
                        this.binding = new FragmentBinding(rootLayout, ivMore, layoutTab, layoutTitle, viewPager, 6);
                        return rootLayout;
                    }

                    missingId = viewPagerId;
                }
            }
        }

        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The padding is read before any insets are applied, so it holds the layout's own value as
        // the base.
        this.paddingTop = ((ConstraintLayout) this.binding.layoutTitle).getPaddingTop();
        FragmentBridge insetsListener = new FragmentBridge(this);
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) this.binding.layoutTitle, insetsListener);
        // Asks for insets to be dispatched now, so the new listener runs even if the window has
        // already received them.
        ViewCompat.requestApplyInsets((ConstraintLayout) this.binding.layoutTitle);

        // The tab list survives view destruction. Without this guard, each recreation would
        // prepend another message tab and repeat extraTabs.
        if (!this.tabsAdded) {
            String title = this.getString(R.string.bees_tab_message);

            LazyFactoryDispatcher rootTab = new LazyFactoryDispatcher(12);

            TabEntry rootTabItem = new TabEntry(title, rootTab);
            this.tabs.add(0, rootTabItem);
            this.tabs.addAll(extraTabs);
            this.tabsAdded = true;
        }

        // For a Collection this returns its size, so the titles list is sized exactly.
        int capacity = CollectionsKt.collectionSizeOrDefault(this.tabs, 10);
        ArrayList titles = new ArrayList(capacity);
        Iterator iterator = this.tabs.iterator();

        while (iterator.hasNext()) {
            TabEntry entry = (TabEntry) iterator.next();
            String entryTitle = entry.title;
            titles.add(entryTitle);
        }

        titles.toString();

        ((ViewPager2) this.binding.viewPager).setAdapter(new TabPagerAdapter(0, this));

        ((TabLayout) this.binding.layoutTab).addOnTabSelectedListener(new TabSelectedListener(0, this));

        TabLayout tabLayout = (TabLayout) this.binding.layoutTab;
        ViewPager2 viewPager = (ViewPager2) this.binding.viewPager;
        FragmentBridge tabConfigurator = new FragmentBridge(this);

        // The mediator creates one tab per adapter page and passes each tab to the configurator.
        // The true argument is autoRefresh, so the tabs are rebuilt when the adapter's data
        // changes.
        new TabLayoutMediator(tabLayout, viewPager, true, tabConfigurator).attach();

        TabLayout selectedTabLayout = (TabLayout) this.binding.layoutTab;
        // Applies the selected look to whichever tab is selected right after attaching, so the
        // first page shows it from the start.
        int position = ((TabLayout) this.binding.layoutTab).getSelectedTabPosition();
        TabLayout.Tab selectedTab = selectedTabLayout.getTabAt(position);
        if (selectedTab != null) {
            this.updateTabStyle(selectedTab, true);
        }

        ((ViewPager2) this.binding.viewPager).registerOnPageChangeCallback(new PageChangeRouter(1, this));

        ((AppCompatImageView) this.binding.ivMore).setOnClickListener(new ClickActionListener(21, this));
    }

}
