package com.bw.anchor.gift.viewmodel;

import androidx.lifecycle.ViewModel;

import unnamed.GiftRewardLoader;
import unnamed.LiveValueHolder;
import unnamed.ViewModelScopes;

public final class GiftRewardViewModel extends ViewModel {
    public static final int $stable = 8;
    private final LiveValueHolder giftLiveData = new LiveValueHolder();

    public final LiveValueHolder getGiftLiveData() {
        return this.giftLiveData;
    }

    public final void loadData(String date) {
        // Throws NullPointerException on a null date before any loader is launched.
        date.getClass();
        ViewModelScopes.launchInViewModelScope(this, new GiftRewardLoader(date, this, null));
    }
}
