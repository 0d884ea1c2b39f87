/*
 * Builds the shared layout for the beauty-setting tabs: three horizontal lists backed by lazily
 * created adapters, one binding and one dialog view model. The Lazy fields each wrap a
 * BeautySettingProvider with a different index, so nothing is created until a getter first asks
 * for it. initData sets up all three lists, and subclasses call it first before filling the
 * primary adapter. initListener then repaints the primary list each time the view model's
 * selectionMap changes.
 */
package com.bw.anchor.call.beauty.dialog.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.BeautySettingKey;
import unnamed.BeautySettingProvider;
import unnamed.EdgeSpacingItemDecoration;
import unnamed.BeautyDialogBinding;
import unnamed.LanguageAdapter2;
import unnamed.Lazy2;
import unnamed.ViewUtils2;

/**
 * 化妆、美颜、特效等的基类页面
 */
public class BaseBeautySettingFragment extends BaseFragment {

    /**
     * Default tab key. Every subclass shown overrides getTabType, so this value is only returned
     * when the base class is used directly.
     */
    public final BeautySettingKey tabType = BeautySettingKey.MakeUP;

    /**
     * 页面的ViewBinding
     */
    public final Lazy<BeautyDialogBinding> binding = LazyKt.lazy(new BeautySettingProvider(this, 0));
    /**
     * 上下文viewModel
     * 用于选项选中状态的监听
     */
    public final Lazy<BeautySettingDialogVM> viewModel = LazyKt.lazy(new BeautySettingProvider(this, 1));
    /**
     * 一级列表Adapter
     */
    public final Lazy2<LanguageAdapter2> adapter = new Lazy2<>(new BeautySettingProvider(this, 2));
    /**
     * 二级列表Adapter
     */
    public final Lazy2<LanguageAdapter2> secondAdapter = new Lazy2<>(new BeautySettingProvider(this, 3));
    /**
     * 三级列表Adapter
     */
    public final Lazy2<LanguageAdapter2> thirdAdapter = new Lazy2<>(new BeautySettingProvider(this, 4));

    public BaseBeautySettingFragment() {
        //访问静态列表，触发BeautySettingDialogVM的类初始化
        ArrayList makeupItems = BeautySettingDialogVM.makeupItems;
    }

    @Override
    public void initData() {
        // Each list gets its own decoration, layout manager and adapter. The primary list passes
        // 16dp as the middle spacing argument, while the secondary and tertiary lists pass 0.
        getViewBinding().primaryList.addItemDecoration(new EdgeSpacingItemDecoration((int) ViewUtils2.dpToPx(24.0F), (int) ViewUtils2.dpToPx(16.0F), (int) ViewUtils2.dpToPx(16.0F)));
        getViewBinding().primaryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Turning off the item animator makes the full notifyDataSetChanged refreshes redraw at
        // once, without RecyclerView's default change animation.
        getViewBinding().primaryList.setItemAnimator(null);
        getViewBinding().primaryList.setAdapter(getAdapter());

        getViewBinding().secondaryList.addItemDecoration(new EdgeSpacingItemDecoration((int) ViewUtils2.dpToPx(24.0F), 0, (int) ViewUtils2.dpToPx(16.0F)));
        getViewBinding().secondaryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().secondaryList.setItemAnimator(null);
        // Reading secondAdapter and thirdAdapter here runs their providers on the first initData,
        // even though the subclasses shown only fill the primary adapter.
        getViewBinding().secondaryList.setAdapter(secondAdapter.getValue());

        getViewBinding().tertiaryList.addItemDecoration(new EdgeSpacingItemDecoration((int) ViewUtils2.dpToPx(24.0F), 0, (int) ViewUtils2.dpToPx(16.0F)));
        getViewBinding().tertiaryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().tertiaryList.setItemAnimator(null);
        getViewBinding().tertiaryList.setAdapter(thirdAdapter.getValue());
    }

    @Override
    public void initListener() {
        BeautySettingDialogVM vm = getViewModel();
        if (vm != null && vm.selectionMap != null) {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed. Only the primary adapter is refreshed, and always as a whole list.
            vm.selectionMap.observe(getViewLifecycleOwner(), selection -> getAdapter().notifyDataSetChanged());
        }
    }

    /**
     * 获取对应的ViewModel
     *
     * @return 上下文ViewModel
     */
    public final BeautySettingDialogVM getViewModel() {
        // The first call runs BeautySettingProvider index 1, and later calls return the cached
        // instance.
        return viewModel.getValue();
    }

    public final LanguageAdapter2 getAdapter() {
        return adapter.getValue();
    }

    public BeautySettingKey getTabType() {
        return tabType;
    }

    @Override
    public final BeautyDialogBinding getViewBinding() {
        // The binding comes from a kotlin lazy, so every call returns the same instance for the
        // life of this fragment object.
        return binding.getValue();
    }
}
