package com.bw.anchor.agency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.EventHandler;
import unnamed.TitleBackListener;
import unnamed.BaseActivity;

/**
 * One withdrawal record (extra "recordDetail", from the list): amount, time, status, order, remark and the reply,
 * then the subclass's account rows. A reply not read yet (noRead "Yes") is marked read (readFeedBack, observed by
 * EventHandler 1/2). The question button (shown where the record allows it) opens AgencyWithdrawFeedBackActivity.
 */
public abstract class AgencyRecordDetailBaseActivity extends BaseActivity {
    public AgencyRecordDetailBean recordDetail;
    public AgencyViewModel viewModel;
    private ViewGroup rows;
    private String[] names;

    /** Adds the account rows (addRow with indexes of R.array.agency_record_fields). */
    protected abstract void addAccountRows(AgencyRecordDetailBean bean);

    protected abstract View.OnClickListener feedbackListener();

    /** The EventHandler kind that observes the read mark. */
    protected abstract int readObserverKind();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_record_detail);
        CommonTitleBar title = findViewById(R.id.agencyDetailTitle);
        title.setTitle(getString(R.string.agency_record_detail));
        title.setOnClickListener(new TitleBackListener(this));
        recordDetail = getIntent().getParcelableExtra("recordDetail");
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        rows = findViewById(R.id.agencyDetailRows);
        names = getResources().getStringArray(R.array.agency_record_fields);
        AgencyRecordDetailBean bean = recordDetail;
        if (bean == null) return;
        addRow(0, AgencyRecordListBaseActivity.formatAmount(bean.getAmount()));
        addRow(1, bean.getCreatedTime());
        addRow(2, AgencyRecordListBaseActivity.statusName(this, bean.getStatus()));
        addRow(3, bean.getOrderId());
        addRow(4, bean.getRemark());
        addRow(5, bean.getFeedback());
        addAccountRows(bean);
        View feedback = findViewById(R.id.agencyDetailFeedback);
        feedback.setVisibility("Yes".equals(bean.getCanShowHaveQuestions()) || "Yes".equals(bean.getCanShowNotReceive()) ? View.VISIBLE : View.GONE);
        feedback.setOnClickListener(feedbackListener());
        if ("Yes".equals(bean.getNoRead())) {
            viewModel.getReadFeedBackLiveData().observe(this, new EventHandler(readObserverKind())::invoke);
            viewModel.readFeedBack(bean.getOrderId());
        }
    }

    /** A "name: value" row; empty values are left out. */
    protected final void addRow(int field, String value) {
        if (TextUtils.isEmpty(value)) return;
        TextView row = new TextView(this);
        row.setText(getString(R.string.agency_record_row, names[field], value));
        rows.addView(row);
    }
}
