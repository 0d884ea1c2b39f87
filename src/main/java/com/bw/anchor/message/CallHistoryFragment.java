/*
 * Shows the paginated call-history list. onCreateView inflates the layout and builds the binding.
 * onViewCreated wires the refresh layout's pull-to-refresh and load-more listeners, a RecyclerView
 * adapter for CallHistoryItem rows, and a set of state views around the refresh layout. The lazily
 * created CallHistoryViewModel holds the data: its live list is observed with the view lifecycle
 * owner, and onResume asks it to reload from the first page. Every view step reads the binding
 * field, so onCreateView must have found both required child views before onViewCreated runs, or
 * the access throws.
 */
package com.bw.anchor.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.message.data.CallHistoryItem;
import com.cLive.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ActionDispatcher;
import unnamed.AutoSizeHelper;
import unnamed.CallHistoryBinding;
import unnamed.CallHistoryItemBinder;
import unnamed.DanmakuFilters;
import unnamed.EmptyStateView;
import unnamed.ImageTapListener;
import unnamed.ItemFactory;
import unnamed.LanguageAdapter2;
import unnamed.Logger2;
import unnamed.ObserverAdapter;
import unnamed.ViewUtils;
import unnamed.CallHistoryHandler;
import unnamed.CallHistoryLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryFragment extends BaseFragment{

    /**
     * Computed on the first getValue and then reused. Both onResume and onViewCreated cast the
     * value to CallHistoryViewModel, so the initializer must produce that type.
     */
    public final Lazy viewModel;
    public CallHistoryBinding binding;
    public LanguageAdapter2 adapter;
    public EmptyStateView statusLayout;

    public CallHistoryFragment() {
        ImageTapListener initializer = new ImageTapListener(23, this);
        this.viewModel = LazyKt.lazy(initializer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CallHistoryViewModel viewModel = ((CallHistoryViewModel) this.viewModel.getValue());
        // Passing true resets the view model to page 1 and clears its accumulated list, so each
        // resume reloads the history from the start instead of appending to it.
        viewModel.loadCallHistory(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated with no parent, so the layout's root ConstraintLayout is returned as is and
        // becomes the fragment view.
        View view = inflater.inflate(R.layout.fragment_call_history, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // i always holds the id of the view being looked up, so the error below names the first
        // view that was not found.
        int i = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewUtils.findChildViewById(R.id.refreshLayout, view);
        if (refreshLayout != null) {
            i = R.id.rvCallHistory;
            RecyclerView rvCallHistory = (RecyclerView) ViewUtils.findChildViewById(R.id.rvCallHistory, view);
            if (rvCallHistory != null) {
                this.binding = new CallHistoryBinding(rootLayout, refreshLayout, rvCallHistory, 4);
                rootLayout.getClass();
                return rootLayout;
            }
        }
        // Reached when either child view is missing; the fragment then gets no view and binding
        // stays unset.
        String resourceName = view.getResources().getResourceName(i);
        Logger2.error("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // binding is set only in onCreateView; if it is still unset, each read in this method
        // throws UninitializedPropertyAccessException.
        CallHistoryBinding binding = this.binding;
        CallHistoryBinding callHistoryBinding = null;
        if (binding != null) {
            callHistoryBinding = binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) callHistoryBinding.refreshLayout;

        CallHistoryHandler listener = new CallHistoryHandler(this);
        // Pull-to-refresh and load-more each get their own CallHistoryHandler bound to this
        // fragment.
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setOnLoadMoreListener(new CallHistoryHandler(this));
        LanguageAdapter2 callAdapter = new LanguageAdapter2();

        CallHistoryItemBinder binder = new CallHistoryItemBinder();
        // Rows are bound by type: items of class CallHistoryItem are rendered by this binder.
        callAdapter.register(CallHistoryItem.class, binder);
        this.adapter = callAdapter;
        CallHistoryBinding binding2 = this.binding;
        if (binding2 != null) {
            callHistoryBinding = binding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) callHistoryBinding.rvCallHistory;
        recyclerView.setAdapter(callAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        CallHistoryBinding binding3 = this.binding;
        if (binding3 != null) {
            callHistoryBinding = binding3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView rvCallHistory = (RecyclerView) callHistoryBinding.rvCallHistory;
        rvCallHistory.setLayoutManager(layoutManager);

        final CallHistoryLiveData callHistoryData = ((CallHistoryViewModel) this.viewModel.getValue()).getCallHistoryData();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        ActionDispatcher dispatcher = new ActionDispatcher(16, this);
        ObserverAdapter observer = new ObserverAdapter(dispatcher, 12);
        // Observing with the view lifecycle owner ties the subscription to this view instance, so
        // a recreated view does not leave an older observer attached to the same live data.
        callHistoryData.observe(viewLifecycleOwner, observer);
        CallHistoryBinding binding4 = this.binding;
        if (binding4 != null) {
            callHistoryBinding = binding4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SmartRefreshLayout targetLayout = (SmartRefreshLayout) callHistoryBinding.refreshLayout;

        // Build the state views around the refresh layout
        ItemFactory viewFactory = new ItemFactory();
        ViewParent parent = targetLayout.getParent();
        // Stays null when the refresh layout has no parent, and the factory then receives null as
        // the parent.
        ViewGroup parent2 = null;
        if (parent != null) {
            parent2 = (ViewGroup) parent;
        }
        Context context = targetLayout.getContext();
        DanmakuFilters stateConfig = new DanmakuFilters(11, targetLayout);
        // Four state views, created with indices 0 to 3, are stored on the config that wraps the
        // refresh layout before the status layout is built from it.
        stateConfig.stateView1 = viewFactory.create(context, parent2, 1);
        stateConfig.stateView0 = viewFactory.create(context, parent2, 0);
        stateConfig.stateView2 = viewFactory.create(context, parent2, 2);
        stateConfig.stateView3 = viewFactory.create(context, parent2, 3);
        this.statusLayout = new EmptyStateView(stateConfig);
        EmptyStateView emptyStateView = this.statusLayout;
        if (emptyStateView != null) {
            emptyStateView.showState(0);
        }
        EmptyStateView emptyStateView2 = this.statusLayout;
        if (emptyStateView2 != null) {
            emptyStateView2.listener = new AutoSizeHelper(13, this);
        }
    }
}
