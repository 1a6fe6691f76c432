/*
 * Animator listener for a pane swap. At start it shows the incoming pane, shifts it by its own
 * width and resets its scroll. At end it hides the previous pane.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

  public final PaneTransition owner;
  
  public VisibilityAnimatorListener(final PaneTransition owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    View prevPane = owner.previousPane;
    if (prevPane != null) {
      // INVISIBLE hides the pane but keeps its layout space, unlike GONE.
      prevPane.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    View paneToSlideIn = owner.incomingPane;
    if (paneToSlideIn != null) {
      paneToSlideIn.setVisibility(View.VISIBLE);
      // Shifting by the full width places the pane just past its right edge, so a 400 px wide pane
      // starts 400 px to the right and can slide in.
      paneToSlideIn.setTranslationX(paneToSlideIn.getWidth());
      paneToSlideIn.scrollTo(0, 0);
    }
  }
}
