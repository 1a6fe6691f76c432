/*
 * When a view animation ends, clears the host's running animation and asks its layout view to lay
 * out again.
 */
package unnamed;

import android.view.View;

public final class LayoutRestoreAnimListener extends ViewAnimListenerAdapter {
  public final AnimatedLayoutHost host;

  public LayoutRestoreAnimListener(AnimatedLayoutHost host) {
    super();
    this.host = host;
  }

  @Override
  public void onAnimationEnd(View view) {
    this.host.runningAnimation = null;
    this.host.layoutView.requestLayout();
  }
}
