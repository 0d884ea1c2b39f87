/*
 * Compares candidate rectangles for moving focus from a source rectangle in one of four
 * directions. isBetterCandidate uses isInDirectionBounds as a band test, then settles close cases
 * with getGapDistance and a far-edge distance. isFartherInDirection and getCenterDistance are
 * separate measures. Any other direction value is logged as an error and gives false or 0.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Geometry helpers for directional focus search. Directions are View.FOCUS_LEFT (17),
 * View.FOCUS_UP (33), View.FOCUS_RIGHT (66) and View.FOCUS_DOWN (130).
 */
public abstract class FocusSearchHelper {
  /**
   * Returns true only when first overlaps the source's band across the direction and second does
   * not, and second is not so much closer that first's band advantage is lost.
   */
  public static boolean isBetterCandidate(int direction, Rect source, Rect first, Rect second) {
    boolean isInDirectionBounds = isInDirectionBounds(direction, source, first);
    boolean isInDirectionBounds2 = isInDirectionBounds(direction, source, second);
    // If both, neither, or only second lie in the band, the result is false, so the band test
    // decides most cases.
    if (!isInDirectionBounds2 && isInDirectionBounds) {
      if (direction == 17) {
        // Second's far side has not passed the source's leading edge, so the in-band first wins
        // outright.
        if (source.left < second.right) {
          return true;
        }
      } else if (direction == 33) {
        if (source.top < second.bottom) {
          return true;
        }
      } else if (direction == 66) {
        if (source.right > second.left) {
          return true;
        }
      } else if (direction == 130) {
        if (source.bottom > second.top) {
          return true;
        }
      } else {
        Logger2.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
      }
      // For left and right, an in-band first beats a second that lies fully past the edge. Only up
      // and down go on to weigh distances.
      if (direction == 17 || direction == 66) {
        return true;
      }
      // Example for down (130): source bottom 10, first top 50, second bottom 30. The gap is 40
      // and the far-edge distance is 20, so 40 >= 20 and first loses. With first's top at 15 the
      // gap is 5, which is below 20, so first wins.
      int gapDistance = getGapDistance(direction, source, first);
      int farEdgeDistance;
      if (direction == 17) {
        farEdgeDistance = source.left - second.left;
      } else if (direction == 33) {
        farEdgeDistance = source.top - second.top;
      } else if (direction == 66) {
        farEdgeDistance = second.right - source.right;
      } else if (direction == 130) {
        farEdgeDistance = second.bottom - source.bottom;
      } else {
        Logger2.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
      }
      // The floor of 1 means a first that touches the source (gap 0) still wins even when the
      // far-edge distance is 0 or negative.
      if (gapDistance >= Math.max(1, farEdgeDistance)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Left and right test vertical overlap, up and down test horizontal overlap. The comparisons are
   * inclusive, so shared edges count. Example: source top 0 bottom 10 and dest top 10 bottom 20
   * give 20>=0 and 10<=10, which is true.
   */
  public static boolean isInDirectionBounds(int direction, Rect source, Rect dest) {
    if (direction == 17 || direction == 66) {
      return dest.bottom >= source.top && dest.top <= source.bottom;
    }
    if (direction == 33 || direction == 130) {
      return dest.right >= source.left && dest.left <= source.right;
    }
    Logger2.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    return false;
  }

  /**
   * Dest counts as farther when its near edge starts past the source's matching edge, or past the
   * source's far edge, and its far edge reaches beyond the source's far edge. Equal far edges do
   * not count. Example for right (66): source 0..10 and dest 5..15 give true, while dest 5..10
   * gives false.
   */
  public static boolean isFartherInDirection(int direction, Rect source, Rect dest) {
    if (direction != 17) {
      if (direction != 33) {
        if (direction != 66) {
          if (direction != 130) {
            Logger2.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
          } else {
            int sourceTop = source.top;
            int destTop = dest.top;
            if ((sourceTop < destTop || source.bottom <= destTop) && source.bottom < dest.bottom) {
              return true;
            }
          }
        } else {
          int sourceLeft = source.left;
          int destLeft = dest.left;
          if ((sourceLeft < destLeft || source.right <= destLeft) && source.right < dest.right) {
            return true;
          }
        }
      } else {
        int sourceBottom = source.bottom;
        int destBottom = dest.bottom;
        if ((sourceBottom > destBottom || source.top >= destBottom) && source.top > dest.top) {
          return true;
        }
      }
    } else {
      int sourceRight = source.right;
      int destRight = dest.right;
      if ((sourceRight > destRight || source.left >= destRight) && source.left > dest.left) {
        return true;
      }
    }
    return false;
  }


  /**
   * Empty space between the source's leading edge and dest's facing edge, clamped at 0 so
   * overlapping rectangles give 0. Example for left (17): source.left 100 and dest.right 60 give
   * 40, while dest.right 120 gives 0.
   */
  public static int getGapDistance(int direction, Rect source, Rect dest) {
    int start;
    int end;
    if (direction == 17) {
      start = source.left;
      end = dest.right;
    } else if (direction == 33) {
      start = source.top;
      end = dest.bottom;
    } else if (direction == 66) {
      start = dest.left;
      end = source.right;
    } else if (direction == 130) {
      start = dest.top;
      end = source.bottom;
    } else {
      Logger2.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      return 0;
    }
    return Math.max(0, start - end);
  }

  /**
   * Measures the center offset across the direction: up and down compare horizontal centers, while
   * left and right fall through to vertical centers. Integer halving truncates, so a width of 5 at
   * left 0 gives a center of 2.
   */
  public static int getCenterDistance(int direction, Rect source, Rect dest) {
    if (direction != 17) {
      if (direction == 33) {
        return Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left));
      }
      if (direction != 66) {
        if (direction != 130) {
          Logger2.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
          return 0;
        }
        return Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left));
      }
    }
    return Math.abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top));
  }
}
