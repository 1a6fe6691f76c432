package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class FlingScrollListener extends GestureDetector.SimpleOnGestureListener {
  public final PageView pageView;

  public FlingScrollListener(PageView pageView) {
    this.pageView = pageView;
  }

  /**
   * Called when a significant fling occurs. Scrolls the views to the position where the fling would
   * end up, based on the given velocity values.
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    PageView pageView = this.pageView;
    // Velocity on an axis that can't scroll is zeroed, so the fling moves only along scrollable
    // axes.
    int flingVelocityX = (int) (!pageView.canScrollHorizontally ? 0.0F : velocityX);
    int flingVelocityY = (int) (!pageView.canScrollVertically ? 0.0F : velocityY);

    final int[] currentScrollBounds = pageView.scrollBounds;

    if (!pageView.checkDirection(4)) {
      return false; // View doesn't need to handle this gesture; pass it up the line.
    }

    // checkEdge leaves {min, start, max} of the checked axis in scrollBounds.
    boolean startEdge = pageView.checkEdge(true);
    int minX = currentScrollBounds[0];
    int startX = currentScrollBounds[1];
    int maxX = currentScrollBounds[2];
    // checkEdge overwrites scrollBounds, so the X bounds must be read before this second call.
    startEdge |= pageView.checkEdge(false);
    int minY = currentScrollBounds[0];
    int startY = currentScrollBounds[1];
    int maxY = currentScrollBounds[2];
    // Gives up when no edge is reached, neither overscroll flag is set and both ranges are empty
    // (min >= max).
    if (!startEdge && !pageView.overscrollStart && !pageView.overscrollEnd && minX >= maxX && minY >= maxY) {
      pageView.checkDirection(0); // View doesn't need to handle this gesture; pass it up the line.
      return false;
    }

    // Overscroll room is granted only while the matching flag is set. Otherwise the fling stops at
    // the bounds.
    int overscrollDistanceX = pageView.overscrollStart ? pageView.getScrollRange() : 0;
    int overscrollDistanceY = pageView.overscrollEnd ? pageView.getScrollRange() : 0;

    pageView.scroller.fling(
        startX,
        startY,
        flingVelocityX,
        flingVelocityY,
        minX,
        maxX,
        minY,
        maxY,
        overscrollDistanceX,
        overscrollDistanceY);
    // The scroller only computes positions. The posted runnable is what moves the view over time.
    pageView.view.post(new ScrollerRunnable(pageView));
    return true;
  }

  /**
   * Given the motion events and the distance (in pixels) moved, scrolls the views by the same
   * distance.
   */
  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    AccelerateDecelerateInterpolator interpolator = PageView.SCROLL_INTERPOLATOR;
    PageView pageView = this.pageView;
    if (!pageView.checkDirection(1)) {
      return false; // View doesn't need to handle this gesture; pass it up the line.
    }

    // GestureDetector reports distance as previous minus current position, so negating it gives
    // the finger's movement.
    pageView.scrollBy(
        pageView.canScrollHorizontally ? -distanceX : 0.0F,
        pageView.canScrollVertically ? -distanceY : 0.0F,
        true /* allowOverscroll */);

    return true;
  }

  /**
   * Indicate that the Down of a MotionEvent has occurred. Returns true so that the following
   * scroll and fling events are delivered.
   */
  @Override
  public boolean onDown(MotionEvent e) {
    return true;
  }
}
