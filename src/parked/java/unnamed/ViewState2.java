/*
 * A plain mutable holder for two views, a presenter, tracker, controller and callback, five
 * boolean flags, int fields named left, top, right and bottom, and a saved Bundle; it has no
 * behaviour of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState2 {
    public View anchorView;
    public View contentView;
    public ViewPresenter presenter;
    public ViewTracker tracker;
    public ViewController controller;
    public StateCallback callback;
    public boolean enabled;
    public boolean pressed;
    public boolean focused;
    public boolean locked;
    public boolean dirty;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public Bundle savedState;

}
