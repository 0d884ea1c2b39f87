package com.bw.anchor.agency;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bw.anchor.agency.model.AgencySalaryBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AgencySalaryHandler;
import unnamed.BaseActivity;
import unnamed.ObserverAdapter;

/**
 * The agency's salary per settlement period (AgencySalaryHandler): the periods load and the second one (the last
 * closed week) is selected; the period label opens a picker of all periods; export saves the period's sheet into
 * Downloads. The first commit's screen is Compose (AgencySalaryContent, not built here); this plain layout shows
 * the same state.
 */
public final class AgencySalaryActivity extends BaseActivity {
    public static int INIT_FLAG;
    /** The settlement periods ("yyyyMMdd~yyyyMMdd"), newest first. */
    public final MutableLiveData supportAgencySalary = new MutableLiveData<>(Collections.emptyList());
    public final MutableLiveData monthLabel = new MutableLiveData<>("");
    public final MutableLiveData salaryBean = new MutableLiveData<>();
    public String selectedMonth = "";
    public OptionsPickerView<String> pickerDialog;
    private AgencyViewModel viewModel;

    public AgencyViewModel getViewModel() {
        return viewModel;
    }

    public List getMonthList() {
        return (List) supportAgencySalary.getValue();
    }

    /**
     * A period's label: "20250101~20250131" is "2025/01/01 00:00 - 2025/01/31 23:59 UTC+5.5" (the settlement runs on
     * India time; the suffix is a label, nothing is converted). A date that is not 8 characters, or a text without
     * exactly one "~", is shown as it is.
     */
    public static String formatMonth(String period) {
        String[] parts = period.split("~", -1);
        if (parts.length != 2) return period;
        return formatDate(parts[0], true) + " - " + formatDate(parts[1], false) + " UTC+5.5";
    }

    static String formatDate(String yyyyMMdd, boolean isStart) {
        if (yyyyMMdd.length() != 8) return yyyyMMdd;
        return yyyyMMdd.substring(0, 4) + "/" + yyyyMMdd.substring(4, 6) + "/" + yyyyMMdd.substring(6, 8) + (isStart ? " 00:00" : " 23:59");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_salary);
        ((ViewGroup) findViewById(R.id.agencySalaryRoot)).addView((View) new AgencySalaryHandler(this, 3).invoke(this), 0);
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        viewModel.getApiAgencyPeriodListLiveData().observe(this, new ObserverAdapter(new AgencySalaryHandler(this, 0), 7));
        viewModel.getApiAgencySalaryListLiveData().observe(this, new ObserverAdapter(new AgencySalaryHandler(this, 1), 7));
        viewModel.getExportAgencyStatusLiveData().observe(this, new ObserverAdapter(new AgencySalaryHandler(this, 2), 7));
        TextView period = findViewById(R.id.agencySalaryPeriod);
        monthLabel.observe(this, label -> period.setText((String) label));
        salaryBean.observe(this, bean -> ((TextView) findViewById(R.id.agencySalaryDetail)).setText(detail((AgencySalaryBean) bean)));
        period.setOnClickListener(v -> showPeriodPicker());
        findViewById(R.id.agencySalaryExport).setOnClickListener(v -> {
            if (!selectedMonth.isEmpty()) viewModel.exportAgencySalary(selectedMonth);
        });
        viewModel.getAnchorPeriodList();
    }

    private String detail(AgencySalaryBean bean) {
        String[] values = bean == null ? new String[5]
                : new String[]{bean.getTotalBeans(), bean.getActiveHost(), bean.getHostIdBeans(), bean.getCommission(), bean.getSubagentCommission()};
        String[] names = getResources().getStringArray(R.array.agency_salary_rows);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.length; i++) text.append(i == 0 ? "" : "\n").append(names[i]).append(": ").append(values[i] == null ? "0" : values[i]);
        return text.toString();
    }

    /** The periods in a picker; confirming selects the picked one and loads its salary. */
    private void showPeriodPicker() {
        List periods = getMonthList();
        if (periods.isEmpty()) return;
        pickerDialog = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            selectedMonth = (String) periods.get(o1);
            monthLabel.setValue(formatMonth(selectedMonth));
            viewModel.getAgencySalaryList(selectedMonth);
        }).setLayoutRes(R.layout.agency_period_picker, v -> {
            v.findViewById(R.id.pickerConfirm).setOnClickListener(x -> {
                pickerDialog.returnData();
                pickerDialog.dismiss();
            });
            v.findViewById(R.id.pickerCancel).setOnClickListener(x -> pickerDialog.dismiss());
        }).build();
        List<String> labels = new ArrayList<>();
        for (Object p : periods) labels.add(formatMonth((String) p));
        pickerDialog.setPicker(labels);
        pickerDialog.setSelectOptions(Math.max(0, periods.indexOf(selectedMonth)));
        pickerDialog.show();
    }
}
