package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * View lookup and image loading helpers.
 */
public abstract class ViewUtils {

    /**
     * Searches the subtrees of the direct children of {@code child} in order and returns the first
     * view with the id {@code targetId}, or null if {@code child} is not a ViewGroup or none is found.
     */
    public static View findChildViewById(int targetId, View child) {
        // Only descendants are searched: a view that is not a group gives null even when its own
        // id is targetId.
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            int childCount = group.getChildCount();

            int i;
            View current;
            for (i = 0; i < childCount; ++i) {
                // findViewById checks each child itself before its subtree, so an earlier child's
                // match wins over a later one.
                current = group.getChildAt(i).findViewById(targetId);
                if (current != null) {
                    return current;
                }
            }
        }
        return null;
    }

    /**
     * Loads an image with Glide. If the view has no context, or its context belongs to a finishing
     * or destroyed activity, the ImageView is cleared instead.
     *
     * @param imageView the ImageView to load into
     * @param url       the image URL (falls back to placeholder if null or empty)
     * @param placeholder the drawable resource to show while loading or on error
     */
    public static void loadImageInto(ImageView imageView, String url, int placeholder) {
        Object source;
        Context context = imageView.getContext();
        if (context == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Context walk = context;
        int depth = 0;
        // Unwrap at most four context wrappers while looking for the hosting activity
        while (depth < 4) {
            if (walk instanceof Activity) {
                Activity activity = (Activity) walk;
                // Glide rejects loads for a destroyed activity, so the image is cleared instead of
                // loading.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    imageView.setImageDrawable(null);
                    return;
                }
                break;
            }
            if (!(walk instanceof ContextWrapper)) break;
            Context next = ((ContextWrapper) walk).getBaseContext();
            // A null base, or a wrapper that returns itself, ends the walk; if no activity is
            // found, the load still goes ahead.
            if (next == null || next == walk) break;
            walk = next;
            depth++;
        }
        // A null or empty url loads the placeholder resource as the image itself.
        if (url != null && url.length() > 0) {
            source = url;
        } else {
            source = Integer.valueOf(placeholder);
        }
        com.bumptech.glide.Glide.with(imageView.getContext()).load(source).placeholder(placeholder).error(placeholder).transform(new CenterCrop()).into(imageView);
    }

    public static View findView(int targetId, View child) {
        return findChildViewById(targetId, child);
    }
}
