package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * The property's behaviour is chosen by kind. Kinds 0 to 4 are write-only and read back as null.
 */
public final class MultiPropertyAdapter extends Property {
    public final int kind;

    public MultiPropertyAdapter(Class cls, String str, int i) {
        super(cls, str);
        this.kind = i;
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return ViewTransformer.INSTANCE.getTransitionAlpha((View) obj);
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PointState pointState = (PointState) obj;
                PointF arg1 = (PointF) obj2;
                pointState.startX = Math.round(arg1.x);
                pointState.startY = Math.round(arg1.y);
                // Kinds 0 and 1 set the start and end corners separately. Bounds apply only when
                // both have been set equally often, then the counters reset. For example, start
                // sets setCount to 1; end then sets expectedCount to 1, they match, and bounds
                // apply.
                int count = pointState.setCount + 1;
                pointState.setCount = count;
                if (count == pointState.expectedCount) {
                    ViewTransformer.setBounds(pointState.target, pointState.startX, pointState.startY, pointState.endX, pointState.endY);
                    pointState.setCount = 0;
                    pointState.expectedCount = 0;
                }
                break;
            case 1:
                PointState pointState2 = (PointState) obj;
                PointF arg12 = (PointF) obj2;
                pointState2.endX = Math.round(arg12.x);
                pointState2.endY = Math.round(arg12.y);
                int cnt = pointState2.expectedCount + 1;
                pointState2.expectedCount = cnt;
                if (pointState2.setCount == cnt) {
                    ViewTransformer.setBounds(pointState2.target, pointState2.startX, pointState2.startY, pointState2.endX, pointState2.endY);
                    pointState2.setCount = 0;
                    pointState2.expectedCount = 0;
                }
                break;
            case 2:
                View view = (View) obj;
                PointF size = (PointF) obj2;
                // Moves the bottom-right corner and keeps left and top. Coordinates round half up.
                ViewTransformer.setBounds(view, view.getLeft(), view.getTop(), Math.round(size.x), Math.round(size.y));
                break;
            case 3:
                View view2 = (View) obj;
                PointF pos = (PointF) obj2;
                // Moves the top-left corner and keeps right and bottom.
                ViewTransformer.setBounds(view2, Math.round(pos.x), Math.round(pos.y), view2.getRight(), view2.getBottom());
                break;
            case 4:
                View view4 = (View) obj;
                PointF pos2 = (PointF) obj2;
                int left = Math.round(pos2.x);
                int top = Math.round(pos2.y);
                // Moves the view and keeps its size. For example, (10.4, 20.6) with width 100 and
                // height 50 gives bounds 10, 21, 110, 71.
                ViewTransformer.setBounds(view4, left, top, view4.getWidth() + left, view4.getHeight() + top);
                break;
            case 5:
                View view3 = (View) obj;
                float value = ((Float) obj2).floatValue();
                ViewTransformer.INSTANCE.setTransitionAlpha(view3, value);
                break;
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                break;
        }
    }
}
