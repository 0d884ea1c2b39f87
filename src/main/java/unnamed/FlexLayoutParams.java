/*
 * Margin layout params that carry an integer weight and order for each child. The copy
 * constructors keep the source's margins and then reset or copy order.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams {
  public int weight;
  public int order;

  public FlexLayoutParams(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public FlexLayoutParams(int width, int height) {
    super(width, height);
  }

  public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
    super(layoutParams);
    this.order = 0;
  }

  /**
   * Only order is taken from the source params. Weight is not copied and keeps its default of 0.
   */
  public FlexLayoutParams(FlexLayoutParams flexLayoutParams) {
    super((ViewGroup.MarginLayoutParams) flexLayoutParams);
    this.order = 0;
    this.order = flexLayoutParams.order;
  }
}
