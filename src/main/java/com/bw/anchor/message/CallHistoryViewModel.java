/*
 * Loads call history page by page from AnchorApi, keeps the accumulated items and publishes them
 * through a CallHistoryLiveData that the fragment observes. loadCallHistory requests the page at
 * index with a page size of 10 and attaches the response as the only source of the live data. The
 * result handler filters out blocked users, appends the page, advances index and republishes the
 * full list.
 */
package com.bw.anchor.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.message.data.CallHistoryItem;
import com.bw.framework.net.model.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AnchorApi;
import unnamed.BlockList;
import unnamed.CallHistoryLiveData;
import unnamed.LoggerHolder;
import unnamed.ObserverAdapter;
import unnamed.ActionDispatcher;
import unnamed.SessionIdProvider;
import unnamed.UnitValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description 通话记录页面的ViewModel 负责分页加载和刷新数据
 * <br>
 */

public final class CallHistoryViewModel extends ViewModel {
    private final AnchorApi httpService;
    /**
     * data accumulates every page loaded since the last refresh. uiData is the list instance
     * handed to observers and is refilled from data on each result.
     */
    private final ArrayList<CallHistoryItem> data;
    private final List<CallHistoryItem> uiData;
    /**
     * Next page number to request; it starts at 1.
     */
    private int index;
    private CallHistoryLiveData callHistoryData;
    private LiveData pendingSource;

    public CallHistoryViewModel() {
        this.httpService = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
        this.callHistoryData = new CallHistoryLiveData();
        this.data = new ArrayList<>();
        this.uiData = new ArrayList<>();
        this.index = 1;
    }


    public static final UnitValue loadCallHistory$lambda$0(CallHistoryViewModel callHistoryViewModel, Result result) {
        ArrayList newItems;
        if (result.isSuccess()) {
            // index advances on any successful result, even when its data is null, so the next
            // load asks for the following page. For example, a page of 10 with 2 items in a
            // blocked user's group appends 8 and moves index from 1 to 2.
            callHistoryViewModel.index++;
            newItems = (ArrayList) result.data;
            if (newItems != null) {
                // 移除被拉黑用户的通话记录
                Iterator iterator = BlockList.INSTANCE.getBlockedUsers().iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    next.getClass();
                    BlackUserBean bean = (BlackUserBean) next;
                    Iterator iterator2 = newItems.iterator();
                    iterator2.getClass();
                    while (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        next2.getClass();
                        if (Intrinsics.areEqual(((CallHistoryItem) next2).getGroupId(), bean.getGroupId())) {
                            iterator2.remove();
                        }
                    }
                }
                callHistoryViewModel.data.addAll(newItems);
            }
        }
        // Runs on failure too, so observers are re-sent the current list unchanged.
        callHistoryViewModel.uiData.clear();
        callHistoryViewModel.uiData.addAll(callHistoryViewModel.data);
        callHistoryViewModel.callHistoryData.setValue(callHistoryViewModel.uiData);
        return UnitValue.UNIT;
    }

    public final CallHistoryLiveData getCallHistoryData() {
        return this.callHistoryData;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Observers already attached to the previous instance, such as the fragment's, are not moved
     * to the replacement.
     */
    public final void setCallHistoryData(CallHistoryLiveData mutableLiveData) {
        mutableLiveData.getClass();
        this.callHistoryData = mutableLiveData;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void loadCallHistory(boolean z) {
        if (z) {
            this.index = 1;
            this.data.clear();
        }

        CallHistoryLiveData callHistoryLiveData = this.callHistoryData;
        String sessionId = SessionIdProvider.getSessionId();
        LiveData explode = this.httpService.getCallHistory(sessionId, this.index, 10, SessionIdProvider.getToken());
        ActionDispatcher o1 = new ActionDispatcher(18, this);
        // Detaching the previous request first leaves only the newest request feeding the live
        // data, so an earlier response is no longer applied once a new load starts.
        if (this.pendingSource != null) {
            callHistoryLiveData.removeSource(this.pendingSource);
        }
        this.pendingSource = explode;
        callHistoryLiveData.addSource(explode, new ObserverAdapter(o1, 13));
    }
}
