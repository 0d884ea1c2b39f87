/*
 * Bottom-anchored, undimmed dialog that shows gift rewards for one channel in a four-column grid.
 * The channel name comes from the "channelName" argument; without one, the dialog dismisses itself
 * before loading anything. Otherwise it asks GiftRewardViewModel to load that channel's data,
 * binds GiftRewardBean.Gift rows with GiftRewardItemBinder, and observes the gift LiveData through
 * an ActionDispatcher that receives this dialog. createBinding requires five views and logs the
 * first one missing.
 */
package com.bw.anchor.gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.gift.pojo.GiftRewardBean;
import com.bw.anchor.gift.viewmodel.GiftRewardViewModel;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;
import unnamed.LanguageAdapter2;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionDispatcher;
import unnamed.GiftRewardBinding;
import unnamed.GiftRewardItemBinder;
import unnamed.LazyInitializer;
import unnamed.Logger2;
import unnamed.ObserverWrapper;
import unnamed.ViewUtils;

public final class GiftRewardDialog extends BaseCommonDialog<GiftRewardBinding> {
  public LanguageAdapter2 adapter;
  /**
   * Starts as "" and is overwritten in onViewCreated with the argument value, which may be null.
   */
  public String channelName = "";
  public final int gravity4;
  /**
   * Lazily created; it is first resolved when loadData runs, after the channel name has been
   * validated.
   */
  public final Lazy viewModel;

  public GiftRewardDialog() {
    gravity4 = Gravity.BOTTOM;
    LazyInitializer initializer = new LazyInitializer(6, this);
    viewModel = LazyKt.lazy(initializer);
  }

  @Override
  public final GiftRewardBinding createBinding(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.dialog_gift_reward, null, false);
    // Views are checked in the order layoutBuy, layoutGiftTitle, lineView, rvGift, tvGiftIncome,
    // and resourceId follows along; if only tvGiftIncome is missing, the logged message names
    // tvGiftIncome and null is returned.
    int resourceId = R.id.layoutBuy;
    // layoutBuy and layoutGiftTitle are only checked for presence and are not stored in the
    // binding.
    if ((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutBuy, view) != null) {
      resourceId = R.id.layoutGiftTitle;
      if ((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutGiftTitle, view) != null) {
        resourceId = R.id.lineView;
        View lineView = ViewUtils.findChildViewById(R.id.lineView, view);
        if (lineView != null) {
          resourceId = R.id.rvGift;
          RecyclerView rvGift = (RecyclerView) ViewUtils.findChildViewById(R.id.rvGift, view);
          if (rvGift != null) {
            resourceId = R.id.tvGiftIncome;
            AppCompatTextView tvGiftIncome = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGiftIncome, view);
            if (tvGiftIncome != null) {
              return new GiftRewardBinding((LinearLayoutCompat) view, lineView, rvGift, tvGiftIncome);
            }
          }
        }
      }
    }
    Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    return null;
  }

  @Override
  public final int getGravity() {
    return gravity4;
  }

  @Override
  public final float getDimAmount() {
    return 0.0f;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    Bundle arguments = getArguments();
    // Missing arguments or a missing key both give null, and TextUtils.isEmpty treats null and ""
    // alike.
    String channelName = arguments != null ? arguments.getString("channelName") : null;
    this.channelName = channelName;
    if (TextUtils.isEmpty(channelName)) {
      // Dismissing with state loss allowed avoids an exception if the fragment state has already
      // been saved; returning early means no load runs with an empty channel.
      dismissAllowingStateLoss();
      return;
    }
    ((GiftRewardViewModel) viewModel.getValue()).loadData(this.channelName);
    // The adapter and grid are set up after loading starts; the LiveData observer still receives
    // the latest value when it attaches.
    LanguageAdapter2 multiTypeAdapter = new LanguageAdapter2();
    multiTypeAdapter.register(GiftRewardBean.Gift.class, new GiftRewardItemBinder());
    adapter = multiTypeAdapter;
    ((GiftRewardBinding) getBinding()).rvGift.setAdapter(adapter);
    // Four columns; the observer is tied to this dialog's lifecycle.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
    ((GiftRewardBinding) getBinding()).rvGift.setLayoutManager(gridLayoutManager);
    ((GiftRewardViewModel) viewModel.getValue()).getGiftLiveData().observe(this, new ObserverWrapper(new ActionDispatcher(27, this), 23));
  }
}
