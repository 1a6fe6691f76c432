/*
 * Callbacks an audio output raises: offload data requests, position advancing, underruns, offload
 * end and release.
 */
package unnamed;

public interface AudioOutputListener {
   void onOffloadDataRequest();

   void onPositionAdvancing(long playoutStartSystemTimeMs);

   void onReleased();

   void onOffloadPresentationEnded();

   void onUnderrun();
}
