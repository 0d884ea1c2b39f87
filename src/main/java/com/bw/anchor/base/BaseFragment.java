/*
 * Base fragment that builds its view from a subclass-supplied binding, then runs initView,
 * initData and initListener in that order once the view exists. A MultiCallbackAdapter created in
 * the constructor backs showLoading and dismissLoading, which put up and take down a
 * LoadingV4DialogFragment held in its target field. A main-looper Handler lets subclasses post UI
 * work. onDestroy drops the loading helper and removes every pending post from that handler.
 */
package com.bw.anchor.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;

import unnamed.DefaultDialogSettings;
import unnamed.DialogConfig;
import unnamed.MultiCallbackAdapter;
import unnamed.op6;

/**
 * 基础Fragment类，封装了常见的Fragment生命周期和通用逻辑
 */
public abstract class BaseFragment extends Fragment {
    // 加载状态辅助类
    public MultiCallbackAdapter loadingHelper;

    // 主线程Handler，用于在UI线程执行任务
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills the shared DialogConfig.settings with defaults when nothing has set them yet, so the
     * helper below gets created. loadingHelper stays null only if settings are still null at the
     * check.
     */
    public BaseFragment() {
        // 确保全局对话框配置已初始化
        if (DialogConfig.settings == null) {
            DialogConfig.settings = new DefaultDialogSettings();
        }
        MultiCallbackAdapter helper;
        if (DialogConfig.settings != null) {
            helper = new MultiCallbackAdapter();
        } else {
            helper = null;
        }
        loadingHelper = helper;
    }

    /**
     * 显示加载动画
     * @param fragment 当前Fragment实例
     */
    public static void showLoading(BaseFragment fragment) {
        // Does nothing once onDestroy has cleared the helper. getActivity() is passed as the host
        // and is null while the fragment is not attached.
        if (fragment.loadingHelper != null) {
            fragment.loadingHelper.showLoading(fragment.getActivity(), true);
        }
    }

    /**
     * 隐藏加载动画
     */
    public final void dismissLoading() {
        MultiCallbackAdapter helper = loadingHelper;
        if (helper != null) {
            // The helper's target holds the loading dialog shown earlier. It is dismissed allowing
            // state loss, so this also works after the host state was saved.
            DialogFragment loadingDialog = (LoadingV4DialogFragment) helper.target;
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            // Clearing the target makes a second call a no-op.
            helper.target = null;
        }
    }

    public final void hideLoading() {
        dismissLoading();
    }

    /**
     * 初始化视图绑定
     * 具体实现类需要重写此方法来提供自己的ViewBinding
     * @return ViewBinding实例
     */
    public op6 getViewBinding() {
        return null;
    }

    /**
     * Fragment创建视图时的回调
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 使用子类提供的ViewBinding的根视图
        op6 viewBinding = getViewBinding();
        // Without an overridden getViewBinding the fragment has no view, and onViewCreated with
        // its init steps never runs.
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        return null;
    }

    /**
     * 初始化视图
     * 具体实现类需要重写此方法来初始化视图组件
     */
    public void initView() {}

    /**
     * 初始化数据
     * 具体实现类需要重写此方法来加载数据
     */
    public void initData() {}

    /**
     * 初始化事件监听
     * 具体实现类需要重写此方法来设置事件监听器
     */
    public void initListener() {}

    /**
     * 隐藏软键盘
     */
    public final void hideKeyboard() {
        // Only the focused view carries the window token the keyboard is bound to, so with no
        // focused view nothing happens. requireActivity throws if the fragment is detached.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Fragment销毁时的回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, showLoading and dismissLoading do nothing.
        loadingHelper = null;
        // A null token removes every callback and message posted to mainHandler, so no queued task
        // runs against a destroyed fragment.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 在视图创建完成后的回调
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The three hooks run in this order, so initData can use views prepared in initView and
        // listeners are attached last.
        super.onViewCreated(view, savedInstanceState);
        // 初始化视图
        initView();
        // 初始化数据
        initData();
        // 初始化事件监听
        initListener();
    }
}
