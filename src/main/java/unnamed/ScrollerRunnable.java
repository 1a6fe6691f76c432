/*
 * Steps a PageView's OverScroller animation. Each run scrolls the view by the gap between the
 * scroller and the viewport and reposts itself for the next animation frame. Once the scroller
 * finishes, it sets scroll state 0.
 */
package unnamed;

import android.graphics.RectF;
import android.widget.OverScroller;

public final class ScrollerRunnable implements Runnable {
   public final PageView view;

   public ScrollerRunnable(final PageView view) {
      this.view = view;
   }

   @Override
   public void run() {
      PageView view = this.view;
      OverScroller scroller = view.scroller;
      if(scroller.isFinished()) {
         view.setScrollState(0);
      } else if(scroller.computeScrollOffset()) {
         int currX = scroller.getCurrX();
         int currY = scroller.getCurrY();
         RectF viewport = view.viewport;
         // Scrolls by the offset from the viewport origin, so currX 300 with a left of 250 scrolls
         // by 50.
         view.scrollBy((float)currX - viewport.left, (float)currY - viewport.top, true);
         view.host.postOnAnimation(this);
      }

   }
}
