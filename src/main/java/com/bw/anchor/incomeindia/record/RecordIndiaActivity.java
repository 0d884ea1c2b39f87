package com.bw.anchor.incomeindia.record;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.income.record.RecordActivity;
import com.bw.anchor.income.record.bean.RecordBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AgencyRecordOtherBinding;
import unnamed.BaseActivity;
import unnamed.ComponentWrapper;
import unnamed.MultiTypeHandler;
import unnamed.RecordAdapterHolder;
import unnamed.RecordStatus;

/**
 * India withdrawal records: a status filter (MultiTypeHandler.onStatusFilterChanged), a date range (the last 30 days
 * at first; each end picked with a date picker), pull to refresh and paging by loading more; a row opens its
 * RecordIndiaDetailActivity (extra "id").
 */
public final class RecordIndiaActivity extends BaseActivity {
    public AgencyRecordOtherBinding binding;
    public int status = RecordStatus.All.getValue();
    public RecordAdapterHolder adapterHolder;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> recordAdapter;
    public long startDate;
    public long endDate;
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AgencyRecordOtherBinding(getLayoutInflater().inflate(R.layout.activity_record_india, null, false));
        setContentView(binding.root);
        CommonTitleBar title = binding.root.findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.withdraw_records));
        title.setOnClickListener(new ComponentWrapper(16, this)::onBack);
        endDate = System.currentTimeMillis();
        startDate = endDate - 29L * 24 * 3600 * 1000;
        showDates();
        adapterHolder = new ViewModelProvider(this).get(RecordAdapterHolder.class);
        recordAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_india, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RecordBean record = adapterHolder.records.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvAmount)).setText(record.getAmount());
                Long date = record.getCreateDate();
                ((TextView) holder.itemView.findViewById(R.id.tvDate)).setText(date == null ? "" : dayFormat.format(new Date(date)));
                Integer code = record.getStatus();
                ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setText(code == null || code < 1 || code > 3 ? "" : getString(RecordActivity.STATUS_NAMES[code]));
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(RecordIndiaActivity.this, RecordIndiaDetailActivity.class).putExtra("id", record.getId())));
            }

            @Override
            public int getItemCount() {
                return adapterHolder.records.size();
            }
        };
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordList.setAdapter(recordAdapter);
        binding.refreshLayout.setOnRefreshListener(layout -> adapterHolder.loadRecords(status, startDate, endDate, true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            if (Boolean.TRUE.equals(adapterHolder.pageLoaded.getValue())) adapterHolder.loadRecords(status, startDate, endDate, false);
            else layout.finishLoadMore();
        });
        adapterHolder.pageLoaded.observe(this, more -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            recordAdapter.notifyDataSetChanged();
            binding.emptyView.setVisibility(adapterHolder.records.isEmpty() ? View.VISIBLE : View.GONE);
        });
        binding.statusText.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(new String[]{getString(RecordActivity.STATUS_NAMES[0]), getString(RecordActivity.STATUS_NAMES[1]),
                getString(RecordActivity.STATUS_NAMES[2]), getString(RecordActivity.STATUS_NAMES[3])}, (dialog, which) -> new MultiTypeHandler(16, this).onStatusFilterChanged(RecordStatus.values()[which].getValue())).show());
        binding.startDateText.setOnClickListener(v -> pickDate(true));
        binding.endDateText.setOnClickListener(v -> pickDate(false));
        adapterHolder.loadRecords(status, startDate, endDate, true);
    }

    private void showDates() {
        binding.startDateText.setText(dayFormat.format(new Date(startDate)));
        binding.endDateText.setText(dayFormat.format(new Date(endDate)));
    }

    /** Picks the start or end day; the list reloads for the new range (as for a status). */
    private void pickDate(boolean start) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start ? startDate : endDate);
        new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            if (start) startDate = day.getTimeInMillis();
            else endDate = day.getTimeInMillis();
            showDates();
            new MultiTypeHandler(16, this).onStatusFilterChanged(status);
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }
}
