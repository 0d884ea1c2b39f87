/*
 * Implements bt6 with three calls that drive the ActionBarContextView held in items, gated by a
 * closed flag that a() sets and b() clears. add instead treats items as an Object array with size
 * as its count, growing it as needed and copying it whenever closed is set.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.Arrays;

public final class ActionModeSession implements bt6 {
    public boolean closed;
    public int size;
    public Object items;

    public ActionModeSession() {
    }

    @Override
    public void b() {
        ActionBarContextView.a((ActionBarContextView) this.items);
        this.closed = false;
    }

    @Override
    public void a() {
        this.closed = true;
    }

    @Override
    public void c() {
        // Between a() and the next b(), c() does nothing.
        if (this.closed) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.items;
        actionBarContextView.g = null;
        ActionBarContextView.b(actionBarContextView, this.size);
    }

    public void add(Object obj) {
        obj.getClass();
        int length = ((Object[]) this.items).length;
        int minCapacity = this.size + 1;
        if (minCapacity < 0) {
            v60.k("cannot store more than MAX_VALUE elements");
            return;
        }
        if (minCapacity > length) {
            // Grows by half plus one, so a full array of length 4 becomes 7; if that is still
            // short, twice highestOneBit(size) is used, and a length that overflows to negative is
            // capped at Integer.MAX_VALUE.
            length = (length >> 1) + length + 1;
            if (length < minCapacity) {
                length = Integer.highestOneBit(this.size) + Integer.highestOneBit(this.size);
            }
            if (length < 0) {
                length = Integer.MAX_VALUE;
            }
        }
        // A set closed flag forces a copy even without growth, so the write lands in a new array
        // rather than the one held before.
        if (length > ((Object[]) this.items).length || this.closed) {
            this.items = Arrays.copyOf((Object[]) this.items, length);
            this.closed = false;
        }
        ((Object[]) this.items)[this.size] = obj;
        this.size++;
    }
}
