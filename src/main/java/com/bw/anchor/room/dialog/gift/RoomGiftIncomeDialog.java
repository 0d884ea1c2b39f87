/*
 * onCreateView builds the sheet with a four-column grid whose adapter renders each
 * RoomGiftConfigBean through MultiTypeItemAdapter 7. onViewCreated then gets the view model,
 * observes its gift list and starts one load. Each emission replaces the adapter's items wholesale
 * and toggles the empty line, so a reload redraws the whole grid.
 */
package com.bw.anchor.room.dialog.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.room.pojo.RoomGiftConfigBean;
import com.bw.widget.dialog.BaseBottomDialog;
import com.cLive.video.R;
import com.drakeet.multitype.MultiTypeAdapter;

import unnamed.MultiTypeItemAdapter;

/**
 * The room's gift income sheet (the gift icon, RoomDetailClickListener 1): each gift the audience can send in the room
 * with what it earns the anchor, from RoomGiftIncomeViewModel; an empty answer shows the empty line.
 */
public class RoomGiftIncomeDialog extends BaseBottomDialog {
    public RoomGiftIncomeViewModel viewModel;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();
    public RecyclerView rvGift;
    public TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_gift_income, container, false);
        rvGift = view.findViewById(R.id.rvGift);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        adapter.register(RoomGiftConfigBean.class, new MultiTypeItemAdapter(7));
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvGift.setAdapter(adapter);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is scoped to this dialog, so its list lives as long as the dialog.
        viewModel = new ViewModelProvider(this).get(RoomGiftIncomeViewModel.class);
        // The observer uses the view's lifecycle owner, so no update reaches rvGift or tvEmpty
        // after the view is destroyed.
        viewModel.getGiftConfigLiveData().observe(getViewLifecycleOwner(), gifts -> {
            adapter.setItems(gifts);
            adapter.notifyDataSetChanged();
            // For example, the view model posts an empty list on any failure, and that list shows
            // the empty line.
            tvEmpty.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // This is called after observing, so the answer is not missed. Each new view starts a
        // fresh request.
        viewModel.loadGiftConfig();
    }
}
