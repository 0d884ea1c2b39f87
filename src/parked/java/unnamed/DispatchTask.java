/*
 * Runnable that passes its stored pair, session and callback to one of three methods on the rb1
 * reached through owner.c and its i field. The action picks the method: 0 calls n, 1 calls h, and
 * any other value calls l.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final gf3 owner;
    public final Pair pair;
    public final xd3 session;
    public final kn3 callback;
    public final int action;

    public DispatchTask(gf3 owner, Pair pair, xd3 session, kn3 callback, int action) {
        this.action = action;
        this.owner = owner;
        this.pair = pair;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The pair's first element must be an Integer and its second a uq3, or the casts throw
        // ClassCastException.
        switch (this.action) {
            case 0: {
                ((rb1) ((ir3) this.owner.c).i).n((Integer) this.pair.first, (uq3) this.pair.second, this.session, this.callback);
                return;
            }
            case 1: {
                ((rb1) ((ir3) this.owner.c).i).h((Integer) this.pair.first, (uq3) this.pair.second, this.session, this.callback);
                return;
            }
            default: {
                ((rb1) ((ir3) this.owner.c).i).l((Integer) this.pair.first, (uq3) this.pair.second, this.session, this.callback);
            }
        }
    }
}
