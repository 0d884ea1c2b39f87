/*
 * A two-level picker in one RecyclerView and one rows list: first the province names, then the
 * cities of the picked province. The province field chooses the level. While it is null, provinces
 * show and a tap drills down. Once set, cities show, and a tap returns the result and finishes.
 * Back from the city level redraws the provinces instead of leaving. Each emission of the view
 * model's locations replaces the stored provinces and returns to the province level.
 */
package com.bw.anchor.mine.loaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.loaction.pojo.ProvinceBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EditType;
import unnamed.Lazy2;
import unnamed.TitleBackListener;

/**
 * Picks the anchor's location: the provinces from LocationViewModel, then a province's cities; a city
 * returns "province,city" as "EditResultKey" with Edit_LOCATION (the profile hub saves it).
 */
public final class LocationActivity extends BaseActivity {
    public static int classFlag;
    private final Lazy2 viewModel = new Lazy2(this, LocationViewModel.class);
    /**
     * These are the labels on screen, either province names or city names, so a position indexes
     * provinces only while province is null.
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * Null while provinces are listed; the chosen province while its cities are listed. pick and
     * onBackPressed branch on it.
     */
    private ProvinceBean province;
    private ArrayList<ProvinceBean> provinces;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.edit_location));
        title.setOnClickListener(new TitleBackListener(this));
        // There is no separate save step, since a city tap returns the result at once, so the
        // layout's save button is hidden.
        findViewById(R.id.btnSave).setVisibility(android.view.View.GONE);
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
                // The position is read at click time rather than captured at bind, so a tap maps
                // to the row shown after the list is swapped.
                holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        list.setAdapter(adapter);
        LocationViewModel model = (LocationViewModel) viewModel.getValue();
        model.locations.observe(this, loaded -> {
            provinces = loaded;
            showProvinces();
        });
        // The observer is attached first, so the loaded list goes straight to showProvinces.
        model.getLocations();
    }

    private void showProvinces() {
        province = null;
        rows.clear();
        for (ProvinceBean bean : provinces) rows.add(bean.getProvinceName());
        adapter.notifyDataSetChanged();
    }

    private void pick(int position) {
        if (province == null) {
            // For example, tapping the third row stores provinces.get(2) and swaps rows for its
            // cities. A null city list leaves an empty level, which back can leave.
            province = provinces.get(position);
            rows.clear();
            if (province.getCityList() != null) rows.addAll(province.getCityList());
            adapter.notifyDataSetChanged();
            return;
        }
        // For example, province A and city B give "A,B".
        Intent result = new Intent().putExtra("EditTypeKey", EditType.Edit_LOCATION.getCode())
                .putExtra("EditResultKey", province.getProvinceName() + "," + rows.get(position));
        // -1 is Activity.RESULT_OK.
        setResult(-1, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (province != null) {
            showProvinces();
        } else {
            super.onBackPressed();
        }
    }
}
