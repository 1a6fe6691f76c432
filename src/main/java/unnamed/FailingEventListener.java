/*
 * Event callback whose onEvent throws NullPointerException, via throw null, for every event.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FailingEventListener implements EventCallback {

  @Override
  public void onEvent(@NotNull RewardEvent event) {
    throw null;
  }
}
