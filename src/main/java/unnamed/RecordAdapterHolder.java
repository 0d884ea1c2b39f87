package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.income.record.bean.RecordBean;
import com.bw.framework.net.model.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The withdrawal records' view model: pages of records (api/anchor/withdrawal/record) filtered by status and date
 * range, appended to records; resultData holds the answer of a reconfirmed withdrawal (ReconfirmClickListener).
 */
public final class RecordAdapterHolder extends ViewModel {
    public static final int PAGE_SIZE = 10;
    public final AnchorApi repository = LoggerHolder.logger.create(AnchorApi.class);
    public final RequestLiveData<Result<String>> resultData = new RequestLiveData<>();
    public final ArrayList<RecordBean> records = new ArrayList<>();
    /** The last page's answer: true when more pages may follow, false at the end, null after a failure. */
    public final MutableLiveData<Boolean> pageLoaded = new MutableLiveData<>();
    private int pageIndex = 1;

    /** Loads the first page again (refresh) or the next one; start and end are epoch millis, sent as days. */
    public void loadRecords(int status, long start, long end, boolean refresh) {
        if (refresh) pageIndex = 1;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        resultData.load(repository.getWithdrawalRecords(status, day.format(new Date(start)), day.format(new Date(end)), pageIndex), result -> {
            if (!result.isSuccess() || result.data == null) {
                ToastUtil.show(0, result.getMsg());
                pageLoaded.setValue(null);
                return;
            }
            if (refresh) records.clear();
            records.addAll(result.data);
            pageIndex++;
            pageLoaded.setValue(result.data.size() >= PAGE_SIZE);
        });
    }
}
