package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.income.record.bean.RecordBean;
import com.bw.framework.net.model.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Withdrawal records and the withdrawal confirmation: records holds the rows loaded so far, page by page
 * (load(status, start, end, refresh); pageData tells each loaded page, hasMore whether another may follow);
 * resultData carries the answer of a request the screen added (the confirmation's apply).
 */
public class RecordAdapterHolder extends ViewModel {
    public static final int PAGE_SIZE = 10;
    public final AnchorApi repository = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    public final ArrayList<RecordBean> records = new ArrayList<>();
    public final MutableLiveData<Result<ArrayList<RecordBean>>> pageData = new MutableLiveData<>();
    public final MediatorLiveData<Result<String>> resultData = new MediatorLiveData<>();
    public int pageIndex = 1;
    public boolean hasMore;

    /** Loads the next page (the first when refresh) of records of this status between the two days (epoch millis). */
    public void load(int status, long startDate, long endDate, boolean refresh) {
        if (refresh) pageIndex = 1;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        int page = pageIndex;
        MutableLiveData<Result<ArrayList<RecordBean>>> call = repository.getWithdrawalRecords(status, day.format(new Date(startDate)), day.format(new Date(endDate)), page);
        call.observeForever(new Observer<Result<ArrayList<RecordBean>>>() {
            @Override
            public void onChanged(Result<ArrayList<RecordBean>> result) {
                call.removeObserver(this);
                if (result.isSuccess()) {
                    ArrayList<RecordBean> rows = result.data == null ? new ArrayList<>() : result.data;
                    if (page == 1) records.clear();
                    records.addAll(rows);
                    hasMore = rows.size() >= PAGE_SIZE;
                    pageIndex = page + 1;
                }
                pageData.setValue(result);
            }
        });
    }
}
