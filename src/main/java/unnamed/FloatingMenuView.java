/*
 * Sorts raw touches into a drag or a tap. Down records the finger and window positions. A move
 * past the touch slop shifts the window's layout params by the finger's total offset and runs the
 * listener. An up without a drag launches MainActivity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bw.anchor.MainActivity;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

/**
 * The floating call bubble: the anchor's on-call state, or a call icon while a call comes in. Dragging moves its
 * window (the service's listener applies the new position); a tap opens the app.
 */
@SuppressLint("ViewConstructor")
public final class FloatingMenuView extends FrameLayout {
    public final FloatingMenuBinding binding;
    /**
     * Run after each drag step, because changing the layout params alone does not move a window
     * that is already added.
     */
    private Runnable menuUpdateViewListener;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragged;

    public FloatingMenuView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.floating_menu_view, this, true);
        binding = new FloatingMenuBinding(root, root.findViewById(R.id.callIcon), root.findViewById(R.id.statusText));
        refresh();
    }

    public void setMenuUpdateViewListener(Runnable listener) {
        menuUpdateViewListener = listener;
    }

    /** Shows the anchor's on-call state, as the signed-in user holds it. */
    public void refresh() {
        User user = SessionIdProvider.getCurrentUser();
        // Only the exact string "1" counts as on call. No signed-in user, or any other status,
        // shows off call.
        boolean onCall = user != null && "1".equals(user.getOncallStatus());
        binding.statusText.setText(onCall ? R.string.float_menu_on_call : R.string.float_menu_off_call);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // With a slop of 16 px, a finger drifting 10 px right and 10 px down (about 14 px)
                // is still a tap. Once past the slop, dragged stays true and the bubble follows
                // even back inside it.
                if (!dragged && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return true;
                dragged = true;
                params.x = startX + (int) dx;
                params.y = startY + (int) dy;
                if (menuUpdateViewListener != null) menuUpdateViewListener.run();
                return true;
            case MotionEvent.ACTION_UP:
                // A drag never opens the app. NEW_TASK is needed to start an activity from a
                // non-activity context. SINGLE_TOP reuses MainActivity when it is already on top.
                if (!dragged) {
                    getContext().startActivity(new Intent(getContext(), MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
