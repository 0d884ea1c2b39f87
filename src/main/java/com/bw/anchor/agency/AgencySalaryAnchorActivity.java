/*
 * Builds the anchor salary screen around LiveData state fields. Observers for the period list,
 * salary list and export status are registered on the view model, and each forwards through
 * ObserverAdapter 7 to an AnchorSalaryHandler of kind 0, 1 or 2. Separate observers copy
 * anchorNameState into the period label and salaryState into the row list. Confirming the picker
 * sets selectedAnchorId and its label, then asks for that period's salaries filtered by
 * currentPeriod(). Export works only once a period has been selected.
 */
package com.bw.anchor.agency;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bw.anchor.agency.model.AnchorSalaryBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnchorSalaryClickListener;
import unnamed.AnchorSalaryHandler;
import unnamed.BaseActivity;
import unnamed.ObserverAdapter;

/**
 * The anchors' salaries per settlement period (AnchorSalaryHandler). The first commit's names are crossed here:
 * "anchors" are the periods and selectedAnchorId the selected period; currentPeriod() is the anchor id searched
 * (titleState, empty for all anchors). The period label opens a picker (AnchorSalaryClickListener confirms or
 * cancels), the search field reloads on its search action, export saves the period's sheet into Downloads. The first
 * commit's screen is Compose (TaggedCallback 0's rows, not built here); this plain layout shows the same state.
 */
public final class AgencySalaryAnchorActivity extends BaseActivity {
    public static int MODULE_ID;
    /**
     * The period strings, each "yyyyMMdd~yyyyMMdd". The list starts empty, so the picker does
     * nothing until periods arrive.
     */
    public final MutableLiveData anchorsState = new MutableLiveData<>(Collections.emptyList());
    /**
     * The selected period's label text, copied into the period TextView by an observer.
     */
    public final MutableLiveData anchorNameState = new MutableLiveData<>("");
    /**
     * The rows of the current period; showRows redraws them whenever this is set.
     */
    public final MutableLiveData salaryState = new MutableLiveData<>(Collections.emptyList());
    /**
     * The raw search field text, read through getSearchText and trimmed by currentPeriod.
     */
    public final MutableLiveData titleState = new MutableLiveData<>("");
    /**
     * Empty until a period is picked, and export does nothing while it is empty.
     */
    public String selectedAnchorId = "";
    public OptionsPickerView<String> pickerDialog;
    private AgencyViewModel viewModel;

    public AgencyViewModel viewModel() {
        return viewModel;
    }

    public List getAnchors() {
        return (List) anchorsState.getValue();
    }

    public String formatAnchor(String period) {
        return AgencySalaryActivity.formatMonth(period);
    }

    public String getSearchText() {
        return (String) titleState.getValue();
    }

    /** The anchor id searched, or null (no filter) while the search field is empty. */
    public String currentPeriod() {
        // For example, " 12345 " gives "12345", while "   " gives null, so the salary request is
        // not filtered.
        String id = getSearchText().trim();
        return id.isEmpty() ? null : id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_salary_anchor);
        ((ViewGroup) findViewById(R.id.anchorSalaryRoot)).addView((View) new AnchorSalaryHandler(this, 3).invoke(this), 0);
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        // All three observers are registered before the getAnchorPeriodList call at the end, so
        // the first answer is seen.
        viewModel.getApiAgencyPeriodListLiveData().observe(this, new ObserverAdapter(new AnchorSalaryHandler(this, 0), 7));
        viewModel.getApiAnchorSalaryListLiveData().observe(this, new ObserverAdapter(new AnchorSalaryHandler(this, 1), 7));
        viewModel.getExportAnchorStatusLiveData().observe(this, new ObserverAdapter(new AnchorSalaryHandler(this, 2), 7));
        TextView period = findViewById(R.id.anchorSalaryPeriod);
        anchorNameState.observe(this, label -> period.setText((String) label));
        salaryState.observe(this, list -> showRows((List<AnchorSalaryBean>) list));
        period.setOnClickListener(v -> showPeriodPicker());
        EditText search = findViewById(R.id.anchorSalarySearch);
        // One handler instance receives the field's full text after every edit.
        AnchorSalaryHandler searchText = new AnchorSalaryHandler(this, 5);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                searchText.invoke(s.toString());
            }
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false so default
            // handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            new AnchorSalaryHandler(this, 4).invoke(v);
            return true;
        });
        findViewById(R.id.anchorSalaryExport).setOnClickListener(v -> {
            if (!selectedAnchorId.isEmpty()) viewModel.exportAnchorSalary(selectedAnchorId);
        });
        viewModel.getAnchorPeriodList();
    }

    private void showRows(List<AnchorSalaryBean> rows) {
        ViewGroup list = findViewById(R.id.anchorSalaryList);
        // The list is rebuilt from scratch on each update, so rows of an earlier period never
        // remain.
        list.removeAllViews();
        for (AnchorSalaryBean bean : rows) {
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_agency_list_row, list, false);
            row.setText(getString(R.string.anchor_salary_row, bean.getAnchorId(), bean.getAnchorName(), bean.getHostLevel(),
                    bean.getCallBeans(), bean.getGiftBeans(), bean.getTaskBeans(), bean.getHostIdBeans()));
            list.addView(row);
        }
        // The empty view shows when the period has no rows.
        findViewById(R.id.anchorSalaryEmpty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The periods in a picker whose confirm and cancel are AnchorSalaryClickListener 0 and 1. */
    private void showPeriodPicker() {
        List periods = getAnchors();
        if (periods.isEmpty()) return;
        pickerDialog = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            // o1 indexes both labels and periods because both lists are built in the same order.
            selectedAnchorId = (String) periods.get(o1);
            anchorNameState.setValue(formatAnchor(selectedAnchorId));
            // The request pairs the period with the trimmed search id, or with null to cover all
            // anchors.
            viewModel.getAnchorSalaryList(selectedAnchorId, currentPeriod());
        }).setLayoutRes(R.layout.agency_period_picker, v -> {
            v.findViewById(R.id.pickerConfirm).setOnClickListener(new AnchorSalaryClickListener(this, 0));
            v.findViewById(R.id.pickerCancel).setOnClickListener(new AnchorSalaryClickListener(this, 1));
        }).build();
        List<String> labels = new ArrayList<>();
        for (Object p : periods) labels.add(formatAnchor((String) p));
        pickerDialog.setPicker(labels);
        // indexOf gives -1 before any period is chosen, and Math.max turns that into the first
        // entry.
        pickerDialog.setSelectOptions(Math.max(0, periods.indexOf(selectedAnchorId)));
        pickerDialog.show();
    }
}
