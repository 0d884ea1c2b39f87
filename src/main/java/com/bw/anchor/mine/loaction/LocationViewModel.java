/*
 * Each getLocations call adds the API's LiveData as a new source of locations. An answer that
 * succeeds with data replaces the value. Anything else only shows the message in a toast, so the
 * last list, if any, stays on screen.
 */
package com.bw.anchor.mine.loaction;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.mine.loaction.pojo.ProvinceBean;

import java.util.ArrayList;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.ToastUtil;

/** The provinces with their cities (api/global/getLocation) for LocationActivity. */
public final class LocationViewModel extends ViewModel {
    public final MediatorLiveData<ArrayList<ProvinceBean>> locations = new MediatorLiveData<>();

    public void getLocations() {
        locations.addSource(LoggerHolder.logger.create(AnchorApi.class).getLocations(), result -> {
            if (result.isSuccess() && result.data != null) {
                locations.setValue(result.data);
            } else {
                ToastUtil.show(0, result.getMsg());
            }
        });
    }
}
