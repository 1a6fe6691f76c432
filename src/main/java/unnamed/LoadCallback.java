package unnamed;

import java.io.IOException;

/** A callback for load events. */
public interface LoadCallback {

  /**
   * Invoked if the load completed successfully.
   *
   * @param loadTask The load task.
   */
  void onSuccess(LoadTask loadTask);

  /**
   * Invoked if the load failed.
   *
   * @param loadTask The load task.
   * @param exception The failure.
   */
  void onFailure(LoadTask loadTask, IOException exception);
}
