/*
 * Holds three result streams fed by AnchorApi calls: room charging info, opening a room, and
 * appealing a live-room close. Each action method registers the request's returned source on its
 * own ResultLiveData and copies each result the wrapper delivers into that LiveData with setValue.
 * Observers read the results through the matching getter.
 */
package com.bw.anchor.room.finish.viewmodel;

import androidx.lifecycle.ViewModel;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.ObserverWrapper;
import unnamed.ResultLiveData;
import unnamed.UnitValue;

public final class FinishViewModel extends ViewModel {

    /**
     * Created once per ViewModel by LoggerHolder.logger.create for the AnchorApi interface, and
     * shared by all three requests.
     */
    private final AnchorApi httpService;
    private final ResultLiveData roomChargingLiveData;      // 房间计费信息
    private final ResultLiveData roomOpenLiveData;          // 开播
    private final ResultLiveData roomExceptionLiveData;     // 异常申诉

    public FinishViewModel() {
        this.httpService = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
        this.roomChargingLiveData = new ResultLiveData();
        this.roomOpenLiveData = new ResultLiveData();
        this.roomExceptionLiveData = new ResultLiveData();
    }

    public void getChargingInfo(String channelName) {
        // The lambda's return value is only UnitValue.UNIT, so the result reaches observers solely
        // through setValue.
        roomChargingLiveData.addSource(httpService.getRoomChargingInfo(channelName), new ObserverWrapper((callback) -> {
            roomChargingLiveData.setValue(callback);
            return UnitValue.UNIT;
        }, 7));
    }

    // 开播
    public void openRoom() {
        roomOpenLiveData.addSource(httpService.getRoomInfo(), new ObserverWrapper((callback) -> {
            roomOpenLiveData.setValue(callback);
            return UnitValue.UNIT;
        }, 7));
    }

    //异常申诉
    public void appeal(String channelName, String reason) {
        roomExceptionLiveData.addSource(httpService.appealRoomLiveClose(channelName, reason), new ObserverWrapper((callback) -> {
            roomExceptionLiveData.setValue(callback);
            return UnitValue.UNIT;
        }, 7));
    }

    public ResultLiveData getRoomChargingLiveData() {
        return roomChargingLiveData;
    }

    public ResultLiveData getRoomOpenLiveData() {
        return roomOpenLiveData;
    }

    public ResultLiveData getRoomExceptionLiveData() {
        return roomExceptionLiveData;
    }
}
