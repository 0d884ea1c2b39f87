package com.bw.anchor.gift.viewmodel;

import androidx.lifecycle.ViewModel;

import unnamed.GiftIncomeLoader;
import unnamed.LiveValueHolder;
import unnamed.ViewModelScopes;

public final class GiftIncomeViewModel extends ViewModel {
    public static final int $stable = 8;
    private final LiveValueHolder giftLiveData = new LiveValueHolder();

    public final LiveValueHolder getGiftLiveData() {
        return this.giftLiveData;
    }

    /**
     * Each call launches a new GiftIncomeLoader; calling it twice starts two independent loads.
     */
    public final void loadData() {
        ViewModelScopes.launchInViewModelScope(this, new GiftIncomeLoader(this, null));
    }
}
