/*
 * Loads withdrawal info and fee calculations from the AnchorApi client into two RequestLiveData
 * holders. Both requests are wrapped the same way: a ResultHandler for this view model, selected
 * by 0 or 1, inside a LoginResultObserver built with 9.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.framework.net.model.Result;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class WithdrawViewModel extends AndroidViewModel {
    /**
     * Created once from LoggerHolder.logger and shared by both requests.
     */
    public final AnchorApi repository;
    public final RequestLiveData withdrawLiveData;
    public final RequestLiveData resultLiveData;

    public WithdrawViewModel(Application application) {
        super(application);
        this.repository = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
        this.withdrawLiveData = new RequestLiveData();
        this.resultLiveData = new RequestLiveData();
        new RequestLiveData();
        new RequestLiveData();
        new RequestLiveData();
        new ArrayList<>();
    }

    public final void getWithdrawInfo() {
        MutableLiveData<Result<WithdrawInfoBean>> request = this.repository.getWithdrawalInfo();
        // Mode 0 of ResultHandler takes the info result; calculate uses mode 1 on the same view
        // model.
        ResultHandler handler = new ResultHandler(this, 0);
        LoginResultObserver observer = new LoginResultObserver(handler, 9);
        this.withdrawLiveData.load(request, observer);
    }

    /** The fee and the amount paid out for this amount (WithdrawResultCallback 1 opens the reconfirm dialog with it). */
    public final void calculate(String amount) {
        this.resultLiveData.load(this.repository.calculateWithdrawal(amount), new LoginResultObserver(new ResultHandler(this, 1), 9));
    }

}
