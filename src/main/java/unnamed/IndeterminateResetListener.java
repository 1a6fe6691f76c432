package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
 * An animation listener that switches the indicator back to determinate mode and restores its
 * stored progress once the animation ends.
 */
public final class IndeterminateResetListener extends AnimationEndCallback {
  public final BaseProgressIndicator indicator;

  public IndeterminateResetListener(BaseProgressIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public void onAnimationEnd(Drawable drawable) {
    // Indeterminate mode is turned off first, so the stored progress is applied in determinate
    // mode.
    indicator.setIndeterminate(false);
    indicator.setProgressCompat(indicator.c, indicator.d);
  }
}
