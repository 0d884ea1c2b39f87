/*
 * Shows three tabs over one list and one rule pane, which share one adapter and one
 * EmptyStateView. The selected tab decides which request refresh sends, and the observers drop any
 * answer that does not belong to it. select marks the tab and then calls refresh. A tap on state
 * 1, 2 or 3 calls refresh again for the same tab. onViewCreated must build the views and
 * statusLayout before its final select call, because select uses them.
 */
package com.bw.anchor.task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.task.pojo.TaskGiftBean;
import com.bw.anchor.task.pojo.TaskLiveBean;
import com.bw.anchor.task.viewmodel.TaskViewModel;
import com.cLive.video.R;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import unnamed.DanmakuFilters;
import unnamed.EmptyStateView;
import unnamed.ItemFactory;
import unnamed.MultiTypeItemAdapter;

/**
 * The anchor's tasks (written from its callers): tabs for the live tasks, the free-gift tasks and the rule. Opening a
 * tab requests its data; an empty list, a failed request or no network shows a state view whose tap requests the
 * selected tab again (the first commit's UiActionHandler.onClick(1..3)). Argument "index": the first tab (0 live,
 * 1 gift, 2 rule; AnchorTaskActivity.DEFAULT_INDEX when absent).
 */
public class TaskFragment extends Fragment {
    public static final String KEY_INDEX = "index";
    public TextView tabLive, tabGift, tabRule, tvRule;
    public RecyclerView rvTask;
    public View svRule;
    public EmptyStateView statusLayout;
    /**
     * Items are routed by class, TaskGiftBean or TaskLiveBean, so the same list can show either
     * tab.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private TaskViewModel viewModel;

    public static TaskFragment newInstance(int index) {
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    public TaskViewModel getViewModel() {
        // The model is created on first use and scoped to this fragment. The copy in TaskDialog
        // and the copy in AnchorTaskActivity therefore each get their own model.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        return viewModel;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        tabLive = view.findViewById(R.id.tabLive);
        tabGift = view.findViewById(R.id.tabGift);
        tabRule = view.findViewById(R.id.tabRule);
        tvRule = view.findViewById(R.id.tvRule);
        svRule = view.findViewById(R.id.svRule);
        rvTask = view.findViewById(R.id.rvTask);
        adapter.register(TaskGiftBean.class, new MultiTypeItemAdapter(8));
        adapter.register(TaskLiveBean.class, new MultiTypeItemAdapter(9));
        rvTask.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvTask.setAdapter(adapter);
        View content = view.findViewById(R.id.layoutContent);
        ItemFactory factory = new ItemFactory();
        // The four state views are inflated against content's parent, with ItemFactory kinds 0 to
        // 3.
        DanmakuFilters stateConfig = new DanmakuFilters(11, content);
        ViewGroup parent = (ViewGroup) content.getParent();
        stateConfig.stateView0 = factory.create(requireContext(), parent, 0);
        stateConfig.stateView1 = factory.create(requireContext(), parent, 1);
        stateConfig.stateView2 = factory.create(requireContext(), parent, 2);
        stateConfig.stateView3 = factory.create(requireContext(), parent, 3);
        statusLayout = new EmptyStateView(stateConfig);
        statusLayout.listener = this::onStateClick;
        TextView[] tabs = {tabLive, tabGift, tabRule};
        for (int i = 0; i < tabs.length; i++) {
            // The loop variable is copied so that each lambda captures a fixed tab index.
            int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        // An answer that arrives after the user has left its tab is ignored. For example,
        // switching from live to gift before the live answer arrives shows only the gift answer.
        getViewModel().liveTasks.observe(getViewLifecycleOwner(), list -> { if (tabLive.isSelected()) showList(list); });
        getViewModel().giftTasks.observe(getViewLifecycleOwner(), list -> { if (tabGift.isSelected()) showList(list); });
        getViewModel().rule.observe(getViewLifecycleOwner(), this::showRule);
        Bundle args = getArguments();
        // With no arguments or no "index", this uses DEFAULT_INDEX. An index outside 0 to 2
        // selects no tab, so refresh sends no request.
        select(args == null ? AnchorTaskActivity.DEFAULT_INDEX : args.getInt(KEY_INDEX, AnchorTaskActivity.DEFAULT_INDEX));
    }

    /** Shows a tab and requests its data. */
    public void select(int index) {
        TextView[] tabs = {tabLive, tabGift, tabRule};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(Color.parseColor(i == index ? "#DD65FB" : "#666666"));
        }
        rvTask.setVisibility(index == 2 ? View.GONE : View.VISIBLE);
        svRule.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        // State 0 is shown before the request and stays until showList or showRule replaces it.
        statusLayout.showState(0);
        refresh();
    }

    /** A tap on the empty (1), error (2) or no-network (3) state requests the selected tab again. */
    void onStateClick(int state) {
        if (state == 1 || state == 2 || state == 3) {
            statusLayout.showState(0);
            refresh();
        }
    }

    private void refresh() {
        if (tabLive.isSelected()) {
            getViewModel().getTaskLive();
        } else if (tabGift.isSelected()) {
            getViewModel().getTaskGift();
        } else if (tabRule.isSelected()) {
            getViewModel().getTaskRule();
        }
    }

    private void showList(List<?> list) {
        if (list == null || list.isEmpty()) {
            // TaskViewModel posts null for a failed answer, which shows the error state 2. A
            // successful answer with no items gives an empty list, which shows the empty state 1.
            statusLayout.showState(list == null ? 2 : 1);
            return;
        }
        adapter.setItems(list);
        // The whole list is swapped, so every row is redrawn.
        adapter.notifyDataSetChanged();
        statusLayout.hide();
    }

    private void showRule(String text) {
        // Rule answers only change the screen while the rule tab is selected.
        if (!tabRule.isSelected()) return;
        if (text == null || text.isEmpty()) {
            // TaskViewModel turns a successful null rule into "", which shows the empty state 1. A
            // failure posts null, which shows the error state 2.
            statusLayout.showState(text == null ? 2 : 1);
            return;
        }
        tvRule.setText(text);
        statusLayout.hide();
    }
}
