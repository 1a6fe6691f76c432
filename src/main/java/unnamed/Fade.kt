/*
 * Pairs a Float alpha value with a Float animation spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

data class Fade(
    val alpha: Float,
    val animationSpec: AnimationSpec<Float>,
)
