/*
 * Like the income view model, but loadData passes a date and this view model to a
 * GiftRewardLoader, then launches it.
 */
package com.bw.anchor.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.GiftRewardLoader;

public final class GiftRewardViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableLiveData giftLiveData = new MutableLiveData();

    public final MutableLiveData getGiftLiveData() {
        return this.giftLiveData;
    }

    public final void loadData(String date) {
        // Fails fast with a NullPointerException on a null date, before any loader is created.
        date.getClass();
        new GiftRewardLoader(date, this, null).launch(); // on the main thread
    }
}
