// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.picture.tools.ScreenUtils): dp to px for the screen's density.
package io.rong.imkit.picture.tools;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
