/*
 * Suspends until the state's animatable finishes animating to targetValue with the given spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

suspend fun animateToFloat(
    state: AnimatableState<Float>,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>
) {
    state.animatable.animateTo(targetValue, animationSpec)
}
