package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** An app-wide event stream: emit delivers at once on the main thread and posts from any other. */
open class ConfigKey<T> : MutableLiveData<T>() {
    fun emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun post(value: T) = postValue(value)
}
