/*
 * Lists the agency's questions and answers. onCreate requests them with getAnchorQAList. Each
 * result rebuilds agencyQaList: a bold 16 sp row for each group title, a bold 14 sp row for each
 * question, then an answer view built by EventHandler 0 and filled by ResultCallback6 1 with its
 * item.
 */
package com.bw.anchor.agency;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.QABean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.framework.net.model.Result;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.EventHandler;
import unnamed.ResultCallback6;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * The agency's questions and answers (getQuestionAndAnswers), grouped under their titles. Each answer is the first
 * commit's answer view (EventHandler 0) with its known phrases turned into in-app links (ResultCallback6 1,
 * LinkClickSpan). The first commit's list is Compose (QaItemLambda, renderQa; not built here).
 */
public final class AgencyQAActivity extends BaseActivity {
    public static int QA_CODE;
    public static int classInitMarker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_qa);
        CommonTitleBar title = findViewById(R.id.agencyQaTitle);
        title.setTitle(getString(R.string.agency_qa));
        title.setOnClickListener(new TitleBackListener(this));
        AgencyViewModel viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        // Every posted result goes to show, including ones delivered again after a configuration
        // change.
        viewModel.getApiAgencyQAListLiveData().observe(this, this::show);
        viewModel.getAnchorQAList();
    }

    private void show(Result<ArrayList<QABean>> result) {
        // A failure, or a success with no data, shows the server's message and keeps any rows
        // already on screen.
        if (!result.isSuccess() || result.data == null) {
            ToastUtil.show(0, result.getMsg());
            return;
        }
        ViewGroup list = findViewById(R.id.agencyQaList);
        // Old rows are removed first, so a new result replaces the list instead of adding to it.
        list.removeAllViews();
        for (QABean group : result.data) {
            list.addView(row(group.getTitle(), 16, true));
            for (QABean.Item item : group.getList()) {
                list.addView(row(item.getQuestion(), 14, true));
                // The answer view comes from EventHandler 0 given this activity. ResultCallback6
                // is then applied to it with the item before it is added.
                TextView answer = (TextView) new EventHandler(0).invoke(this);
                new ResultCallback6(this, 1, item).invoke(answer);
                list.addView(answer);
            }
        }
    }

    private TextView row(String text, int size, boolean bold) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the caller adds the row itself.
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_agency_list_row, (ViewGroup) findViewById(R.id.agencyQaList), false);
        view.setText(text);
        // setTextSize with a single argument uses sp, so titles are 16 sp and questions 14 sp.
        view.setTextSize(size);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }
}
