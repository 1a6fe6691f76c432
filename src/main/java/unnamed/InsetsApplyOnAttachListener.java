/*
 * A one-shot listener that requests a fresh insets dispatch for the stored view once the view
 * attaches to a window.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class InsetsApplyOnAttachListener implements View.OnAttachStateChangeListener {
  public final View view;

  public InsetsApplyOnAttachListener(View view) {
    this.view = view;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    // Removing itself first means later attaches leave insets alone, and the stored view is used
    // rather than the parameter.
    this.view.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(this.view);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {}
}
