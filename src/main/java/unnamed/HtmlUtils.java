package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    /** The HTML text (font colour, bold) as styled text. */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
