/*
 * Keeps a view target invisible while an animation runs and shows it when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {

  public final VisibilityTarget target;

  public VisibilityAnimatorListener2(VisibilityTarget target) {
    this.target = target;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // INVISIBLE hides the view but keeps its layout space, so surrounding views do not move.
    target.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // On Android, a cancelled animator also calls onAnimationEnd, so the target becomes visible
    // after a cancel too.
    target.setVisibility(View.VISIBLE);
  }
}
