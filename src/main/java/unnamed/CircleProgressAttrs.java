package unnamed;

import com.cLive.video.R;

/** CircleTextProgressbar's attributes: index 0 is the fill colour (circle_color). */
public final class CircleProgressAttrs {
    public static final int[] ATTRS = R.styleable.CircleTextProgressbar;
}
