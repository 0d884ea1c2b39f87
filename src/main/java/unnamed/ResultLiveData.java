package unnamed;

import androidx.lifecycle.MediatorLiveData;

/** A view model's result holder: request LiveData are added as sources and their results published to observers. */
public class ResultLiveData extends MediatorLiveData<Object> {
    /** Sets the value on the main thread (the sources deliver there). */
    public final void publish(Object value) {
        setValue(value);
    }

    public final void emit(Object value) {
        setValue(value);
    }
}
