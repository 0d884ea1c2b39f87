/*
 * Lists withdrawal records page by page from AgencyViewModel. onCreate sets a seven-day range,
 * wires the filter, refresh and load-more listeners, registers one result observer, and only then
 * asks for the first page. Every answer, whether a refresh or a further page, arrives on the same
 * LiveData. The observer ends both loading indicators, recomputes hasMore from the page size and
 * redraws the adapter, which reads the view model's mData directly. formatAmount, statusName and
 * statusColor are static so the detail screen can format a record the same way.
 */
package com.bw.anchor.agency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.AgencyInfoStore;
import unnamed.AgencyRecordListener;
import unnamed.AgencyRecordOtherBinding;
import unnamed.BaseActivity;
import unnamed.ReviewStatus;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * The agency's withdrawal records (both lists): the status filter (AgencyRecordStatusDialog, through the
 * subclass's click listener kind 0), the date range (kind 1: the last 7 days at first, within the last 90), pull to
 * refresh (AgencyRecordListener) and pages of PAGE_SIZE appended in AgencyViewModel.mData (a drag up at the end
 * loads the next while the last page was full). A row opens the subclass's detail screen with the record.
 */
public abstract class AgencyRecordListBaseActivity extends BaseActivity {
    /**
     * A page with fewer rows than this ends paging, because the result observer keeps hasMore only
     * for a successful page of at least 10.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Indexed by the ReviewStatus value. Index 0 is a placeholder with no name, so only values 1
     * to 5 get a name.
     */
    private static final int[] STATUS_NAMES = {0, R.string.agency_status_under_review, R.string.agency_status_denied,
            R.string.agency_status_approved, R.string.record_success, R.string.agency_status_failure};
    public AgencyRecordOtherBinding binding;
    public AgencyViewModel viewModel;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /** The ReviewStatus value filtered on; null lists all. */
    public Integer status;
    /**
     * Both ends are epoch milliseconds and are sent with every list request; onCreate sets them to
     * now minus seven days and now.
     */
    public long startTime;
    public long endTime;
    /**
     * Formats the range ends for the two date labels in the device's default time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Stays false until the first result arrives, so a drag up before then only finishes the
     * footer.
     */
    private boolean hasMore;

    /** The status (0) and date range (1) listeners of the subclass. */
    protected abstract View.OnClickListener filterListener(int kind);

    protected abstract Class<? extends Activity> detailActivity();

    /** The bank list shows each record's account number. */
    protected abstract boolean showsAccount();

    /** A status's name (ReviewStatus value), or "" for none. */
    public static String statusName(Context context, int status) {
        // For example, 4 gives the record_success string, while 0, a negative value, or 6 and
        // above give "".
        return status > 0 && status < STATUS_NAMES.length ? context.getString(STATUS_NAMES[status]) : "";
    }

    public static int statusColor(int status) {
        // Green for Success, red for Denied or Failure, and amber for every other value, including
        // unknown ones.
        return Color.parseColor(status == ReviewStatus.Success.getValue() ? "#00C720"
                : status == ReviewStatus.Denied.getValue() || status == ReviewStatus.Failure.getValue() ? "#EB5545" : "#FFBB0C");
    }

    /**
     * Applied to the reversed integer digits, so each run of three digits that is followed by
     * another digit gets a comma after it.
     */
    private static final Pattern THOUSANDS = Pattern.compile("(\\d{3})(?=\\d)");

    /** The amount with the agency's unit and thousands separators ("1234567.5" shows as "1,234,567.5"). */
    public static String formatAmount(String amount) {
        AgencyBean agency = AgencyInfoStore.getBean();
        // With no stored agency or no unit, the amount has no prefix.
        String unit = agency == null || agency.getUnit() == null ? "" : agency.getUnit();
        if (TextUtils.isEmpty(amount)) return unit + "0";
        // The limit of 2 keeps everything after the first dot as the fraction, which is left
        // ungrouped.
        String[] parts = amount.split("\\.", 2);
        // For example, "1234567" reverses to "7654321", the regex makes "765,432,1", and reversing
        // again gives "1,234,567".
        String grouped = new StringBuffer(THOUSANDS.matcher(new StringBuffer(parts[0]).reverse()).replaceAll("$1,")).reverse().toString();
        return unit + grouped + (parts.length > 1 ? "." + parts[1] : "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AgencyRecordOtherBinding(getLayoutInflater().inflate(R.layout.activity_record_india, null, false));
        setContentView(binding.root);
        CommonTitleBar title = binding.root.findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.withdraw_records));
        title.setOnClickListener(new TitleBackListener(this));
        Calendar day = Calendar.getInstance();
        endTime = day.getTimeInMillis();
        // Calendar.add rolls across month boundaries, so the start is exactly seven days before
        // now at the same time of day.
        day.add(Calendar.DAY_OF_MONTH, -7);
        startTime = day.getTimeInMillis();
        binding.startDateText.setText(dateFormat.format(new Date(startTime)));
        binding.endDateText.setText(dateFormat.format(new Date(endTime)));
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        adapter = new RecordAdapter();
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordList.setAdapter(adapter);
        // Kind 0 is the status filter; both date labels share kind 1.
        binding.statusText.setOnClickListener(filterListener(0));
        binding.startDateText.setOnClickListener(filterListener(1));
        binding.endDateText.setOnClickListener(filterListener(1));
        binding.refreshLayout.setOnRefreshListener(new AgencyRecordListener(this));
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // The next page is requested with false, and the result observer later finishes the
            // footer. With no more pages the footer is stopped at once.
            if (hasMore) viewModel.getAgencyRecordList(status, startTime, endTime, false);
            else layout.finishLoadMore();
        });
        // The first commit's ActionDispatcher 5/6: the empty view shows on a failure or no rows.
        viewModel.getRecordListLiveData().observe(this, result -> {
            // Both indicators are finished on every result because refreshes and further pages
            // answer on the same LiveData.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!result.isSuccess()) ToastUtil.show(0, result.getMsg());
            // A successful page of 10 rows keeps hasMore true; a page of 7, a null list or a
            // failure sets it false.
            hasMore = result.isSuccess() && result.data != null && result.data.size() >= PAGE_SIZE;
            // The empty view depends on all of mData rather than on this page, so a short last
            // page does not show it.
            binding.emptyView.setVisibility(viewModel.getMData().isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        // status is still null here, so the first request lists every status within the last seven
        // days.
        viewModel.getAgencyRecordList(status, startTime, endTime, true);
    }

    private final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agency_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows read mData directly; the notifyDataSetChanged after each result keeps
            // getItemCount and positions in step with it.
            AgencyRecordDetailBean bean = viewModel.getMData().get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.tvDate)).setText(bean.getCreatedTime());
            ((TextView) item.findViewById(R.id.tvAmount)).setText(formatAmount(bean.getAmount()));
            item.findViewById(R.id.ivRead).setVisibility("Yes".equals(bean.getNoRead()) ? View.VISIBLE : View.GONE);
            TextView account = item.findViewById(R.id.tvAccountNo);
            // Visibility is set on every bind because holders are recycled across rows.
            account.setVisibility(showsAccount() ? View.VISIBLE : View.GONE);
            account.setText(bean.getAccountNo());
            TextView statusView = item.findViewById(R.id.tvStatus);
            statusView.setText(statusName(AgencyRecordListBaseActivity.this, bean.getStatus()));
            statusView.setTextColor(statusColor(bean.getStatus()));
            // The tapped record goes as the "recordDetail" extra, which the detail screen reads
            // with getParcelableExtra.
            item.setOnClickListener(v -> startActivity(new Intent(AgencyRecordListBaseActivity.this, detailActivity()).putExtra("recordDetail", bean)));
        }

        @Override
        public int getItemCount() {
            return viewModel.getMData().size();
        }
    }
}
