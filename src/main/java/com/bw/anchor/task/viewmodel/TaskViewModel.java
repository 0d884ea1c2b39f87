package com.bw.anchor.task.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.task.pojo.TaskGiftBean;
import com.bw.anchor.task.pojo.TaskLiveBean;
import com.bw.framework.net.model.Result;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.ResultHandler2;

/**
 * The task screen's requests (written from its callers): the live tasks (api/roomLive/task/roomLiveTaskList), the
 * free-gift tasks (freeGiftTaskList) and the rule (getLiveTaskRule). Each answer goes through ResultHandler2 (0 live,
 * 1 gift, 2 rule) into the list the screen shows; a failed answer leaves null there (the screen's error state).
 */
public class TaskViewModel extends ViewModel {
    public final MediatorLiveData<List<TaskLiveBean>> liveTasks = new MediatorLiveData<>();
    public final MediatorLiveData<List<TaskGiftBean>> giftTasks = new MediatorLiveData<>();
    public final MediatorLiveData<String> rule = new MediatorLiveData<>();

    static AnchorApi api() {
        return (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    }

    public void getTaskLive() {
        load(liveTasks, api().getRoomLiveTaskList(), 0);
    }

    public void getTaskGift() {
        load(giftTasks, api().getFreeGiftTasks(), 1);
    }

    public void getTaskRule() {
        load(rule, api().getLiveTaskRule(), 2);
    }

    /** One request: its single answer is handed to ResultHandler2 of this kind. */
    private <T> void load(MediatorLiveData<?> target, LiveData<? extends Result<?>> request, int kind) {
        target.addSource(request, result -> {
            target.removeSource(request);
            new ResultHandler2(this, kind).apply(result);
        });
    }

    public static Object applyResult(TaskViewModel vm, Result result) {
        vm.liveTasks.setValue(result.isSuccess() ? list(result) : null);
        return null;
    }

    public static Object storeResult(TaskViewModel vm, Result result) {
        vm.giftTasks.setValue(result.isSuccess() ? list(result) : null);
        return null;
    }

    public static Object consumeResult(TaskViewModel vm, Result result) {
        vm.rule.setValue(result.isSuccess() ? (result.data == null ? "" : (String) result.data) : null);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Result result) {
        return result.data == null ? new ArrayList<>() : (List<T>) result.data;
    }
}
