package com.bw.anchor.income.record;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.income.record.bean.RecordBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AgencyRecordOtherBinding;
import unnamed.BaseActivity;
import unnamed.OnTitleBarClickListener;
import unnamed.RecordAdapterHolder;
import unnamed.RecordStatus;
import unnamed.TitleBackListener;

/**
 * The anchor's withdrawal records (RecordActivity, RecordIndiaActivity): a status filter (the subclass's
 * onStatusPicked, through its merged handler), a date range (the last days of the subclass at first; each end is picked
 * from a date dialog, then the list loads again as for a status) and pages of RecordAdapterHolder.PAGE_SIZE rows (pull
 * to refresh, load more at the end). A row opens the subclass's detail screen (extra "id").
 */
public abstract class RecordListBaseActivity extends BaseActivity {
    /** The status names by RecordStatus value. */
    public static final int[] STATUS_NAMES = {R.string.record_status, R.string.record_paying, R.string.record_return, R.string.record_success};
    public AgencyRecordOtherBinding binding;
    public RecordAdapterHolder recordHolder;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public long startTime, endTime;
    /** Whether a picked start after the end (or end before the start) is moved to the other end. */
    protected boolean clampsRange = true;
    /** Whether a load at the end asks again after a failed page (else only after a full one). */
    protected boolean moreAfterFailure = true;
    private boolean hasMore;
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final int layout, title, itemLayout, days;
    private final Class<? extends Activity> detail;

    protected RecordListBaseActivity(int layout, int title, int itemLayout, int days, Class<? extends Activity> detail) {
        this.layout = layout;
        this.title = title;
        this.itemLayout = itemLayout;
        this.days = days;
        this.detail = detail;
    }

    /** The RecordStatus value filtered on. */
    protected abstract int status();

    /** A status chosen in the dialog, or the current one again after a date was picked: shown, then loaded. */
    protected abstract void onStatusPicked(int status);

    /** More of a row than its amount, date and status name. */
    protected void bindRow(View item, RecordBean record, int status) {
    }

    protected OnTitleBarClickListener backListener() {
        return new TitleBackListener(this);
    }

    protected void showStatusDialog(String[] names, DialogInterface.OnClickListener chosen) {
        new AlertDialog.Builder(this).setItems(names, chosen).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AgencyRecordOtherBinding(getLayoutInflater().inflate(layout, null, false));
        setContentView(binding.root);
        CommonTitleBar titleBar = binding.root.findViewById(R.id.layoutTitle);
        titleBar.setTitle(getString(title));
        titleBar.setOnClickListener(backListener());
        Calendar calendar = Calendar.getInstance();
        endTime = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1 - days);
        startTime = calendar.getTimeInMillis();
        showRange();
        recordHolder = new ViewModelProvider(this).get(RecordAdapterHolder.class);
        adapter = new RecordListAdapter();
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordList.setAdapter(adapter);
        binding.statusText.setOnClickListener(v -> showStatusDialog(new String[]{getString(STATUS_NAMES[0]), getString(STATUS_NAMES[1]), getString(STATUS_NAMES[2]),
                getString(STATUS_NAMES[3])}, (d, which) -> onStatusPicked(RecordStatus.values()[which].getValue())));
        binding.startDateText.setOnClickListener(v -> pickDate(true));
        binding.endDateText.setOnClickListener(v -> pickDate(false));
        binding.refreshLayout.setOnRefreshListener(refreshing -> load(true));
        hasMore = moreAfterFailure;
        binding.refreshLayout.setOnLoadMoreListener(loading -> {
            if (hasMore) load(false);
            else loading.finishLoadMore();
        });
        recordHolder.pageLoaded.observe(this, more -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            hasMore = more == null ? moreAfterFailure : more;
            binding.emptyView.setVisibility(recordHolder.records.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        load(true);
    }

    public final void load(boolean refresh) {
        recordHolder.loadRecords(status(), startTime, endTime, refresh);
    }

    private void pickDate(boolean start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start ? startTime : endTime);
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            long picked = calendar.getTimeInMillis();
            if (start) startTime = clampsRange ? Math.min(picked, endTime) : picked;
            else endTime = clampsRange ? Math.max(picked, startTime) : picked;
            showRange();
            onStatusPicked(status());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showRange() {
        binding.startDateText.setText(day.format(new Date(startTime)));
        binding.endDateText.setText(day.format(new Date(endTime)));
    }

    /** A row: amount, date and status; a tap opens the detail. */
    final class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false)) {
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
            ((TextView) item.findViewById(R.id.tvStatus)).setText(status > 0 && status < STATUS_NAMES.length ? getString(STATUS_NAMES[status]) : "");
            bindRow(item, record, status);
            item.setOnClickListener(v -> startActivity(new Intent(RecordListBaseActivity.this, detail).putExtra("id", record.getId())));
        }

        @Override
        public int getItemCount() {
            return recordHolder.records.size();
        }
    }
}
