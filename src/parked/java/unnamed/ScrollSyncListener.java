/*
 * On every scroll callback, passes the list and the two stored views to
 * ToastHost.updateScrollIndicators. Scroll state changes are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
  public final View first;
  public final View second;

  public ScrollSyncListener(View view, View view2) {
    this.first = view;
    this.second = view2;
  }

  @Override
  public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    ToastHost.updateScrollIndicators(absListView, this.first, this.second);
  }

  @Override
  public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
  }
}
