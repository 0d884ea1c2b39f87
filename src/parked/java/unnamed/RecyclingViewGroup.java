/*
 * Zero-size view group that lends HostView children to HostClient objects and reuses them
 * round-robin once five exist. pool keeps a two-way client/host map. acquireChild returns a
 * client's existing host if it has one. Otherwise it takes from recycledChildren, creates a new
 * child, or takes over the child at nextRecycleIndex from its previous client. The group measures
 * to 0x0, lays nothing out and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.cLive.video.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RecyclingViewGroup extends ViewGroup {
    public final ArrayList activeChildren;
    /**
     * Upper bound on children kept in activeChildren; the recycle index wraps at this value.
     */
    public final int maxChildren;
    /**
     * Position in activeChildren of the next child to create or take over.
     */
    public int nextRecycleIndex;
    public final HostViewMap pool;
    public final ArrayList recycledChildren;

    public RecyclingViewGroup(Context context) {
        super(context);
        this.maxChildren = 5;
        this.activeChildren = new ArrayList();
        this.recycledChildren = new ArrayList();
        this.pool = new HostViewMap(0);
        // Children may draw outside this group's bounds, which is zero-sized.
        setClipChildren(false);
        HostView hostView = new HostView(context);
        addView(hostView);
        this.activeChildren.add(hostView);
        this.recycledChildren.add(hostView);
        // Starts at 1 because the first child already sits at index 0 and is handed out from
        // recycledChildren first.
        this.nextRecycleIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    public final HostView acquireChild(HostClient client) {
        HostViewMap hostViewMap = this.pool;
        LinkedHashMap clientToHost = (LinkedHashMap) hostViewMap.clientToHost;
        LinkedHashMap clientToHost2 = (LinkedHashMap) hostViewMap.clientToHost;
        LinkedHashMap hostToClient = (LinkedHashMap) hostViewMap.hostToClient;
        HostView existing = (HostView) clientToHost.get(client);
        if (existing != null) {
            return existing;
        }
        ArrayList recycled = this.recycledChildren;
        recycled.getClass();
        // The first client gets the initial child from this list without moving the recycle index.
        HostView hostView = (HostView) (recycled.isEmpty() ? null : recycled.remove(0));
        if (hostView == null) {
            int index = this.nextRecycleIndex;
            ArrayList active = this.activeChildren;
            // While the index is past the end, a new child is created; starting at 1, children 1
            // through 4 are created, after which the index wraps to 0.
            if (index > ListIndexes.lastIndex(active)) {
                hostView = new HostView(getContext());
                addView(hostView);
                active.add(hostView);
            } else {
                // Take over a host view from its previous client.
                hostView = (HostView) active.get(this.nextRecycleIndex);
                // The previous owner is detached and both map entries are dropped before the view
                // is reset, so no client keeps a host that now belongs to someone else.
                HostClient previousClient = (HostClient) hostToClient.get(hostView);
                if (previousClient != null) {
                    previousClient.detachHost();
                    HostView previousHost = (HostView) clientToHost2.get(previousClient);
                    if (previousHost != null) {
                        HostClient removedClient = (HostClient) hostToClient.remove(previousHost);
                    }
                    clientToHost2.remove(previousClient);
                    hostView.reset();
                }
            }
            int current = this.nextRecycleIndex;
            // With maxChildren 5 the index runs 1, 2, 3, 4 and then goes back to 0.
            if (current < this.maxChildren - 1) {
                this.nextRecycleIndex = current + 1;
            } else {
                this.nextRecycleIndex = 0;
            }
        }
        // Both directions are recorded so later calls can find the host by client and the owner by
        // host.
        clientToHost2.put(client, hostView);
        hostToClient.put(hostView, client);
        return hostView;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Always reports zero size, whatever the measure specs.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void requestLayout() {
    }
}
