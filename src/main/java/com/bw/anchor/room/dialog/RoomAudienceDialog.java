/*
 * Bottom dialog listing a room's audience. onCreateView reads the users from the "LIVE_ROOM_USER"
 * argument and binds the cancel icon, list and empty-state layout. onViewCreated then wires a
 * LanguageAdapter2 with a MultiItemAdapter registered for RoomUserInfoBean, chooses between the
 * list and the empty layout, and makes the cancel icon dismiss the dialog.
 */
package com.bw.anchor.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.widget.dialog.BaseBottomDialog;
import com.cLive.video.R;

import java.util.ArrayList;

import unnamed.BlockListBinding;
import unnamed.DismissClickListener;
import unnamed.ItemListener;
import unnamed.LanguageAdapter2;
import unnamed.MultiItemAdapter;
import unnamed.ThrowHelper;
import unnamed.ViewFinder;

/**
 * 观众列表弹窗
 */
public final class RoomAudienceDialog extends BaseBottomDialog {


    /**
     * Built in onCreateView. As the casts in onViewCreated show, firstView is the cancel image,
     * secondView the RecyclerView and thirdView the empty layout.
     */
    public BlockListBinding binding;
    public ArrayList<RoomUserInfoBean> userList;
    public LanguageAdapter2 adapter;
    public ItemListener itemListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Read before inflation. It is null when there are no arguments or no entry under that
        // key.
        userList = bundle != null ? bundle.getParcelableArrayList("LIVE_ROOM_USER") : null;
        View view = inflater.inflate(R.layout.dialog_room_audience, null, false);
        int id = R.id.ivCancel;
        AppCompatImageView ivCancel = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCancel, view);
        if (ivCancel != null) {
            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEmpty, view);
            if (layoutEmpty != null) {
                id = R.id.rvAudience;
                RecyclerView rvAudience = (RecyclerView) ViewFinder.findChildViewById(R.id.rvAudience, view);
                if (rvAudience != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    binding = new BlockListBinding(rootLayout, ivCancel, rvAudience, layoutEmpty, 10);
                    return rootLayout;
                }
            }
        }
        // id names the first lookup that failed, e.g. R.id.rvAudience when only the RecyclerView
        // is absent.
        ThrowHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        ((RecyclerView) binding.secondView).setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanguageAdapter2();
        //注册观众条目的绑定器
        MultiItemAdapter itemBinder = new MultiItemAdapter();
        // The field's current value is copied here, so a listener assigned after onViewCreated
        // never reaches the binder.
        itemBinder.listener = itemListener;
        adapter.register(RoomUserInfoBean.class, itemBinder);

        // A non-empty list hides the empty layout and becomes the adapter's items directly. A null
        // or empty list shows the empty layout and leaves items untouched. The adapter is attached
        // in both cases.
        if (userList != null && !userList.isEmpty()) {
            ((LinearLayout) binding.thirdView).setVisibility(View.GONE);
            if (userList != null) {
                if (adapter != null) {
                    adapter.items = userList;
                }
            }
        } else {
            ((LinearLayout) binding.thirdView).setVisibility(View.VISIBLE);
        }
        ((RecyclerView) binding.secondView).setAdapter(adapter);
        ((AppCompatImageView) binding.firstView).setOnClickListener(new DismissClickListener(8, this));
    }

}
