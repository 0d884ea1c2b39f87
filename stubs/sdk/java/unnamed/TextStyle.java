// Stand-in for DanmakuFlameMaster's text style (the library is not served), under the name that the level danmaku's
// fragment gives it: the shadow, stroke and projection switches and the stroke's width and paint, held.
package unnamed;

import android.graphics.Paint;

public final class TextStyle {
    public boolean shadowEnabled;
    public boolean strokeEnabled;
    public boolean projectionEnabled;
    public final Paint strokePaint = new Paint();
    public float strokeWidth;
}
