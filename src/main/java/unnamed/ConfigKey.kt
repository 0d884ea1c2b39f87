package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * An app-wide event stream: emit delivers at once on the main thread and posts from any other. An observer gets only
 * what is emitted after it registers (an event is not replayed to a screen opened later).
 */
open class ConfigKey<T> : MutableLiveData<T>() {
    @Volatile private var emitted = 0
    private val wrappers = ConcurrentHashMap<Observer<in T>, Observer<in T>>()

    fun emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else UiHandler.handler.post { setValue(value) }
    }

    fun post(value: T) = postValue(value)

    override fun setValue(value: T) {
        emitted++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = emitted
        val wrapper: Observer<in T> = Observer<T> { if (emitted > since) observer.onChanged(it) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val target: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(target)
    }
}
