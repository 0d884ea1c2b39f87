/*
 * Singleton whose recycle passes the RenderNode to MediaRecorderCompat.release.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void recycle(RenderNode node, NodeRelations relations) {
        MediaRecorderCompat.release(node);
    }
}
