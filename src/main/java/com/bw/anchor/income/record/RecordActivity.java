package com.bw.anchor.income.record;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.income.record.bean.RecordBean;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.Lazy2;
import unnamed.MultiCallbackAdapter;
import unnamed.RecordAdapterHolder;
import unnamed.RecordBinding;
import unnamed.RecordStatus;
import unnamed.TitleBackListener;

/**
 * The withdrawal records: a status filter (MultiCallbackAdapter.onStatusChanged reloads), a date range (the last 7
 * days at first; each end is picked from a date dialog) and pages of RecordAdapterHolder.PAGE_SIZE rows (pull to
 * refresh, load more at the end). A row opens RecordDetailActivity (extra "id").
 */
public final class RecordActivity extends BaseActivity {
    /** The status names by RecordStatus value. */
    public static final int[] STATUS_NAMES = {R.string.record_status, R.string.record_paying, R.string.record_return, R.string.record_success};
    public RecordBinding binding;
    public RecordAdapterHolder recordHolder;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public int currentStatus = RecordStatus.All.getValue();
    public long startTime, endTime;
    /** False once a page came back short: a load at the end then asks for nothing. */
    private boolean hasMore = true;
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new RecordBinding(LayoutInflater.from(this).inflate(R.layout.activity_record, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.record_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        recordHolder = (RecordAdapterHolder) new Lazy2(this, RecordAdapterHolder.class).getValue();
        Calendar calendar = Calendar.getInstance();
        endTime = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        startTime = calendar.getTimeInMillis();
        showRange();
        adapter = new RecordListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.statusText.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(new String[]{getString(STATUS_NAMES[0]), getString(STATUS_NAMES[1]), getString(STATUS_NAMES[2]), getString(STATUS_NAMES[3])},
                (d, which) -> new MultiCallbackAdapter(0, this).onStatusChanged(RecordStatus.values()[which].getValue())).show());
        binding.startDateText.setOnClickListener(v -> pickDate(true));
        binding.endDateText.setOnClickListener(v -> pickDate(false));
        binding.refreshLayout.setOnRefreshListener(layout -> load(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            if (hasMore) load(false);
            else layout.finishLoadMore();
        });
        recordHolder.pageLoaded.observe(this, more -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            hasMore = more == null || more;
            binding.emptyView.setVisibility(recordHolder.records.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        load(true);
    }

    public final void load(boolean refresh) {
        recordHolder.loadRecords(currentStatus, startTime, endTime, refresh);
    }

    private void pickDate(boolean start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start ? startTime : endTime);
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            if (start) startTime = Math.min(calendar.getTimeInMillis(), endTime);
            else endTime = Math.max(calendar.getTimeInMillis(), startTime);
            showRange();
            recordHolder.records.clear();
            adapter.notifyDataSetChanged();
            load(true);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showRange() {
        binding.startDateText.setText(day.format(new Date(startTime)));
        binding.endDateText.setText(day.format(new Date(endTime)));
    }

    /** A row: amount, date and status (coloured as in the detail); a tap opens the detail. */
    final class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecordBean record = recordHolder.records.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.tvAmount)).setText(record.getAmount());
            Long created = record.getCreateDate();
            ((TextView) item.findViewById(R.id.tvDate)).setText(created == null ? "" : day.format(new Date(created)));
            int status = record.getStatus() == null ? 0 : record.getStatus();
            TextView statusView = item.findViewById(R.id.tvStatus);
            statusView.setText(status > 0 && status < STATUS_NAMES.length ? getString(STATUS_NAMES[status]) : "");
            statusView.setTextColor(Color.parseColor(status == RecordStatus.Success.getValue() ? "#00C720" : status == RecordStatus.Return.getValue() ? "#EB5545" : "#FFBB0C"));
            item.findViewById(R.id.ivDot).setVisibility("1".equals(record.getNoRead()) ? View.VISIBLE : View.GONE);
            item.setOnClickListener(v -> startActivity(new Intent(RecordActivity.this, RecordDetailActivity.class).putExtra("id", record.getId())));
        }

        @Override
        public int getItemCount() {
            return recordHolder.records.size();
        }
    }
}
