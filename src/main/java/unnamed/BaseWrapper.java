/*
 * A MutableLiveData that can start empty or with an initial value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class BaseWrapper<T> extends MutableLiveData<T> {
    public BaseWrapper() {
        super();
    }

    public BaseWrapper(T data) {
        super(data);
    }
}
