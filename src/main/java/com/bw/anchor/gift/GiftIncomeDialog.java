/*
 * Bottom-anchored dialog, with no background dimming, that lists gift income items in a
 * four-column grid. createBinding inflates the layout and checks each required child view in
 * order, logging the first missing one. onViewCreated starts loading on the lazily created
 * GiftIncomeViewModel, registers a binder for AnchorGiftShowBean rows, and observes the view
 * model's gift LiveData through an ActionDispatcher that receives this dialog.
 */
package com.bw.anchor.gift;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.gift.pojo.AnchorGiftShowBean;
import com.bw.anchor.gift.viewmodel.GiftIncomeViewModel;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;
import unnamed.LanguageAdapter2;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionDispatcher;
import unnamed.GiftIncomeBinding;
import unnamed.LazyInitializer;
import unnamed.Logger2;
import unnamed.MultiTypeItemAdapter;
import unnamed.ObserverWrapper;
import unnamed.ViewUtils;

public final class GiftIncomeDialog extends BaseCommonDialog<GiftIncomeBinding> {
  /**
   * Null until onViewCreated creates and registers it.
   */
  public LanguageAdapter2 adapter;
  public final int gravity3;
  /**
   * Created in the constructor but resolved only on the first getValue(), which happens in
   * onViewCreated.
   */
  public final Lazy viewModel;

  public GiftIncomeDialog() {
    gravity3 = Gravity.BOTTOM;
    LazyInitializer initializer = new LazyInitializer(5, this);
    viewModel = LazyKt.lazy(initializer);
  }

  @Override
  public final GiftIncomeBinding createBinding(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.dialog_gift_income, null, false);
    // resourceId moves forward with each check, so the error names the first view that is missing;
    // if layoutGiftTitle exists but lineView does not, the message names lineView.
    int resourceId = R.id.layoutGiftTitle;
    // layoutGiftTitle is only checked for presence and is not kept in the binding.
    if ((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutGiftTitle, view) != null) {
      resourceId = R.id.lineView;
      View lineView = ViewUtils.findChildViewById(R.id.lineView, view);
      if (lineView != null) {
        resourceId = R.id.rvGift;
        RecyclerView rvGift = (RecyclerView) ViewUtils.findChildViewById(R.id.rvGift, view);
        if (rvGift != null) {
          return new GiftIncomeBinding((LinearLayoutCompat) view, lineView, rvGift);
        }
      }
    }
    Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    return null;
  }

  @Override
  public final int getGravity() {
    return gravity3;
  }

  @Override
  public final float getDimAmount() {
    // A dim amount of 0 leaves the content behind the dialog undarkened.
    return 0.0f;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    ((GiftIncomeViewModel) viewModel.getValue()).loadData();
    // The load starts before the observer is attached; LiveData hands the latest value to a new
    // observer, so an early result is still delivered.
    LanguageAdapter2 multiTypeAdapter = new LanguageAdapter2();
    multiTypeAdapter.register(AnchorGiftShowBean.class, new MultiTypeItemAdapter(3));
    adapter = multiTypeAdapter;
    ((GiftIncomeBinding) getBinding()).rvGift.setAdapter(adapter);
    // Four columns; the observer is attached with this dialog as lifecycle owner, so updates stop
    // once the dialog is destroyed.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
    ((GiftIncomeBinding) getBinding()).rvGift.setLayoutManager(gridLayoutManager);
    ((GiftIncomeViewModel) viewModel.getValue()).getGiftLiveData().observe(this, new ObserverWrapper(new ActionDispatcher(26, this), 22));
  }
}
