/*
 * Answers, for a Resources object, a Boolean telling whether the current configuration is in night
 * mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SharedLambdas implements Function1<Object, Object> {
    public static final SharedLambdas DARK_MODE_DETECTOR = new SharedLambdas();

    @Override
    public Object invoke(Object resources) {
        // Masking drops the other uiMode bits first.
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
