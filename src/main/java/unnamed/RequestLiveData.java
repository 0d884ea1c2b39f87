package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A screen's request result: load starts a request (a Retrofit LiveData) and hands its one answer to the observer,
 * which stores it here with setData or postData (WithdrawViewModel, RecordAdapterHolder).
 */
public class RequestLiveData<T> extends MutableLiveData<T> {
    public final <R> void load(LiveData<R> request, Observer<? super R> observer) {
        request.observeForever(new Observer<R>() {
            @Override
            public void onChanged(R value) {
                request.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    public final void setData(T value) {
        setValue(value);
    }

    public final void postData(T value) {
        postValue(value);
    }
}
