/*
 * Holds gift income state for a screen: getGiftLiveData exposes one untyped MutableLiveData, and
 * loadData starts a GiftIncomeLoader bound to this view model.
 */
package com.bw.anchor.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.GiftIncomeLoader;

public final class GiftIncomeViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableLiveData giftLiveData = new MutableLiveData();

    public final MutableLiveData getGiftLiveData() {
        return this.giftLiveData;
    }

    public final void loadData() {
        new GiftIncomeLoader(this, null).launch(); // on the main thread
    }
}
