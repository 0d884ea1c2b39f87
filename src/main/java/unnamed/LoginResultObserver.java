package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to a Kotlin-style function (UserZoneVModel's request results). */
public final class LoginResultObserver implements Observer<Object> {
    public final Function1 action;
    public final int kind;

    public LoginResultObserver(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
