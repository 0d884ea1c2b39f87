package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class AndroidUtils {

    public static final DisplayMetrics getDisplayMetrics2() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
