package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewUtils {

    public static View findChildViewById(int targetId, View child) {
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); ++i) {
                View current = group.getChildAt(i).findViewById(targetId);
                if (current != null) {
                    return current;
                }
            }
        }
        return null;
    }
}
