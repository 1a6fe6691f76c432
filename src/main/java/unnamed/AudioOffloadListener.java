package unnamed;

/** Listener for changes related to offloaded playback. */
public interface AudioOffloadListener {

  /**
   * Called when sleeping for offload started or stopped being active.
   */
  default void onSleepingForOffloadChanged(boolean sleepingForOffload) {}

  /**
   * Called when the offloaded playback state changes.
   *
   * @param offloadedToHardware Whether playback is offloaded.
   */
  default void onOffloadedPlayback(boolean offloadedToHardware) {}
}
