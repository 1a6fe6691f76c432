package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link EventLogger} that forwards events to the analytics client under the "clx" origin.
 */
public class AnalyticsEventLogger implements EventLogger {

  public final AnalyticsClient analytics;

  public AnalyticsEventLogger(@NonNull AnalyticsClient analytics) {
    this.analytics = analytics;
  }

  /**
   * Logging throws ClassCastException unless analytics is an AnalyticsClientImpl.
   */
  @Override
  public void logEvent(@NonNull String eventName, @Nullable Bundle bundle) {
    ((AnalyticsClientImpl) analytics).logEvent("clx", eventName, bundle);
  }
}
