/*
 * Callback interface receiving an animation host, its progress fraction and current value.
 */
package unnamed;

public interface AnimationUpdateListener {
  void onAnimationUpdate(AnimatorHost animatorHost, float fraction, float value);
}
