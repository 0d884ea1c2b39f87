package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image in a line of text (the join lane's level icon), aligned as verticalAlignment says (1: baseline). */
public final class BitmapSpan extends ImageSpan {
    public BitmapSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
