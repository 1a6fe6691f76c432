/*
 * Injects MainActivity through the activity's generated component the first time a context becomes
 * available, and uses the activity's shared injected flag so later context callbacks skip
 * injection.
 */
package inc.selsaren.passicon.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public ContextAvailableListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject only once, the first time a context becomes available
    if (!activity.injected) {
      // The flag is set before the inject call, so any later callback on the same activity sees it
      // and leaves the existing injection alone.
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent())
          .injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
