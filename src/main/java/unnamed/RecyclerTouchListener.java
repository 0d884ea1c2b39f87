/*
 * Contract for touch handling routed from a RecyclerView: an interception check, the
 * disallow-intercept notice, and events received after interception.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener {
   boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

   void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);

   void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
}
