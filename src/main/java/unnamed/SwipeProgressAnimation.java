/*
 * Animation that, on each frame, passes the interpolated time directly to the SwipeRefreshLayout
 * as its animation progress and leaves the Transformation untouched.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {
  public final SwipeRefreshLayout swipeLayout;

  public SwipeProgressAnimation(SwipeRefreshLayout swipeLayout) {
    this.swipeLayout = swipeLayout;
  }

  @Override public void applyTransformation(float interpolatedTime, Transformation t) {
    swipeLayout.setAnimationProgress(interpolatedTime);
  }
}
