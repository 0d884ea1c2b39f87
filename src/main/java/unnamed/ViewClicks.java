package unnamed;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/** A view's clicks (as UnitValue.UNIT), throttled so that a double tap acts once. */
public final class ViewClicks {
    public final View view;

    public ViewClicks(View view) {
        this.view = view;
    }

    public Observable<Object> throttle(long millis) {
        return RxView.clicks(view).map(unit -> (Object) UnitValue.UNIT).throttleFirst(millis, TimeUnit.MILLISECONDS);
    }
}
