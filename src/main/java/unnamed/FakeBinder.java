package unnamed;

import android.os.Binder;

/** What FakeService hands to a binder: a plain binder, so that the bound partner learns when FakeService's process dies. */
public final class FakeBinder extends Binder {
}
