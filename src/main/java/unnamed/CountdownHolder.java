package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** The ring screen's countdown: the seconds left and the running ticker (one at a time). */
public final class CountdownHolder {
    public static int remaining;
    public static Disposable disposable;

    private CountdownHolder() {
    }
}
