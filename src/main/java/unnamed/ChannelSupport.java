package unnamed;

import android.os.Build;

/** The guard before a notification channel is made: channels exist only from Android O. */
public final class ChannelSupport {
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 26) throw new IllegalStateException("notification channels need API 26");
    }
}
