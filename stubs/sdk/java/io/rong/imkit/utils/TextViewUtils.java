// Stand-in for the RongCloud IM kit (io.rong.imkit.utils.TextViewUtils): a message text as a spannable now, and the same
// text with its web links marked handed to the callback on the main looper.
package io.rong.imkit.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class TextViewUtils {
    public interface RegularCallBack {
        void finish(SpannableStringBuilder spannable);
    }

    public static SpannableStringBuilder getSpannable(String content, RegularCallBack callBack) {
        String text = content == null ? "" : content;
        new Handler(Looper.getMainLooper()).post(() -> {
            SpannableStringBuilder linked = new SpannableStringBuilder(text);
            Linkify.addLinks(linked, Linkify.WEB_URLS);
            callBack.finish(linked);
        });
        return new SpannableStringBuilder(text);
    }
}
