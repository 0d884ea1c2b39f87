/*
 * The shared instance a discards a RenderNode's recorded display list.
 */
package unnamed;

import android.view.RenderNode;

public final class sy4 {

    public static final sy4 a = new sy4();

    public final void a(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
