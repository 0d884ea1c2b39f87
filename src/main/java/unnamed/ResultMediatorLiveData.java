package unnamed;

import androidx.lifecycle.MediatorLiveData;

/** MineViewModel's live data: a MediatorLiveData that its requests add as sources and whose handlers set or post the value. */
public class ResultMediatorLiveData extends MediatorLiveData<Object> {
}
