package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.bw.anchor.message.data.CallHistoryItem;

import java.util.List;

// The call history list as the view model publishes it; each request's answer is added as a source.
public final class CallHistoryLiveData extends MediatorLiveData<List<CallHistoryItem>> {
}
