package com.bw.anchor.agency;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.model.AgencyMoneyBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.cLive.video.R;

import unnamed.AgencyInfoStore;
import unnamed.AgencyWithdrawOtherBinding;
import unnamed.BaseActivity;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * What both agency withdraw screens share: the balance (getAgencyMoney, asked again after each withdrawal), the
 * amount, and the records button, which opens the agency's record list (AgencyRecordListActivity for an India
 * agency, else AgencyRecordListOtherActivity). The dialogs share this screen's AgencyViewModel.
 */
public abstract class AgencyWithdrawBaseActivity extends BaseActivity {
    public AgencyWithdrawOtherBinding binding;
    public AgencyViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AgencyWithdrawOtherBinding(LayoutInflater.from(this).inflate(R.layout.activity_agency_withdraw, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.agency_withdraw_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        viewModel.getGetAgencyMoneyLiveData().observe(this, result -> {
            AgencyMoneyBean money = result.isSuccess() ? result.data : null;
            if (money == null) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            binding.balanceText.setText(getString(R.string.agency_withdraw_balance, money.getUnit() == null ? "" : money.getUnit(), money.getAmount(), money.getFee()));
        });
        binding.recordsButton.setOnClickListener(v -> openRecordList());
        viewModel.getAgencyMoney();
    }

    /** As the first commit's AutoSizeHelper.openRecordList: only isIndiaAgency() == 1 opens AgencyRecordListActivity. */
    public void openRecordList() {
        AgencyBean agency = AgencyInfoStore.getBean();
        startActivity(new Intent(this, agency != null && agency.isIndiaAgency() == 1 ? AgencyRecordListActivity.class : AgencyRecordListOtherActivity.class));
    }

    /** A dialog's withdrawal went through: the amount clears and the balance is asked again. */
    public void onWithdrawn() {
        binding.amountInput.setText("");
        ToastUtil.show(R.string.agency_withdraw_done);
        viewModel.getAgencyMoney();
    }

    protected static void hide(View... views) {
        for (View view : views) view.setVisibility(View.GONE);
    }
}
