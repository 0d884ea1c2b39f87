package com.bw.anchor.agency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bw.anchor.agency.model.AgencyAnchorBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

import unnamed.AgencyAnchorListCallback;
import unnamed.AnchorStatusDelegate;
import unnamed.BaseActivity;
import unnamed.MultiTypeItemAdapter;
import unnamed.MutableListAdapter;
import unnamed.ObserverAdapter;
import unnamed.TitleBackListener;

/**
 * The agency's anchors under a row of status tabs (getAnchorStatusFilter): the first tab starts selected; a tap
 * (ActionClickListener 0) reloads the list with that status. AgencyAnchorListCallback fills the tabs (kind 0,
 * anchorAdapter) and the anchors (default, listAdapter, emptied when a load fails). agencyId is what the first
 * commit passes as the anchor id of the query; nothing sets it, so no anchor id is sent.
 */
public final class AgencyAnchorListActivity extends BaseActivity {
    public static int STABILITY;
    public String selectedStatus;
    public String agencyId;
    public MutableListAdapter anchorAdapter;
    public MutableListAdapter listAdapter;
    private AgencyViewModel viewModel;

    public AgencyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_anchor_list);
        CommonTitleBar title = findViewById(R.id.anchorListTitle);
        title.setTitle(getString(R.string.agency_anchor_list));
        title.setOnClickListener(new TitleBackListener(this));
        AnchorStatusDelegate tabs = new AnchorStatusDelegate();
        tabs.clickHandler = this;
        anchorAdapter = new MutableListAdapter();
        anchorAdapter.register((Class) String.class, tabs);
        RecyclerView statusList = findViewById(R.id.anchorStatusList);
        statusList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        statusList.setAdapter(anchorAdapter);
        listAdapter = new MutableListAdapter();
        listAdapter.register(AgencyAnchorBean.class, new MultiTypeItemAdapter(0));
        RecyclerView anchors = findViewById(R.id.anchorList);
        anchors.setLayoutManager(new LinearLayoutManager(this));
        anchors.setAdapter(listAdapter);
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        viewModel.getApiAgencyStatusLiveData().observe(this, new ObserverAdapter(new AgencyAnchorListCallback(this, 0), 7));
        viewModel.getApiAgencyListLiveData().observe(this, new ObserverAdapter(new AgencyAnchorListCallback(this, 1), 7));
        viewModel.getAgencyAnchorStatusList();
        viewModel.getAgencyAnchorList(agencyId, selectedStatus);
    }
}
