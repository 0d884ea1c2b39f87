/*
 * Function that sends a Result to one of two live-data holders on the withdraw view model and
 * returns the unit value.
 */
package unnamed;

import com.bw.framework.net.model.Result;

import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final int index;
    public final WithdrawViewModel owner;

    public ResultHandler(WithdrawViewModel withdrawViewModel, int i) {
        this.index = i;
        this.owner = withdrawViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final int index = this.index;
        UnitValue unit = UnitValue.UNIT;
        WithdrawViewModel withdrawViewModel = this.owner;
        final Result result = (Result) obj;
        // Index 0 goes to withdrawLiveData through setData; any other index goes to resultLiveData
        // through postData.
        if (index != 0) {
            withdrawViewModel.resultLiveData.postData(result);
            return unit;
        }
        withdrawViewModel.withdrawLiveData.setData(result);
        return unit;
    }
}
