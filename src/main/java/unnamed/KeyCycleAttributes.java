/*
 * Static lookup from KeyCycle styleable attribute ids to dense internal codes 1 through 21. It is
 * filled once when the class loads and only read afterwards.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributes {
  /**
   * Keys are resource attribute ids and values are the internal codes. get on an id that is not
   * listed returns 0 unless a default is passed, and 0 is never used as a code here.
   */
  public static final SparseIntArray keyCycleAttrs = new SparseIntArray();

  static {
    keyCycleAttrs.append(StyleableResources.KeyCycle_motionTarget, 1);
    keyCycleAttrs.append(StyleableResources.KeyCycle_framePosition, 2);
    keyCycleAttrs.append(StyleableResources.KeyCycle_transitionEasing, 3);
    keyCycleAttrs.append(StyleableResources.KeyCycle_curveFit, 4);
    keyCycleAttrs.append(StyleableResources.KeyCycle_waveShape, 5);
    keyCycleAttrs.append(StyleableResources.KeyCycle_wavePeriod, 6);
    keyCycleAttrs.append(StyleableResources.KeyCycle_waveOffset, 7);
    keyCycleAttrs.append(StyleableResources.KeyCycle_waveVariesBy, 8);
    // The android_ entries map platform attributes read under the KeyCycle styleable. They get
    // their own codes like the custom ones.
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_alpha, 9);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_elevation, 10);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_rotation, 11);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_rotationX, 12);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_rotationY, 13);
    keyCycleAttrs.append(StyleableResources.KeyCycle_transitionPathRotate, 14);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_scaleX, 15);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_scaleY, 16);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_translationX, 17);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_translationY, 18);
    keyCycleAttrs.append(StyleableResources.KeyCycle_android_translationZ, 19);
    // Each code appears once; reusing a code would make two attributes indistinguishable to any
    // reader of the map.
    keyCycleAttrs.append(StyleableResources.KeyCycle_motionProgress, 20);
    keyCycleAttrs.append(StyleableResources.KeyCycle_wavePhase, 21);
  }
}
