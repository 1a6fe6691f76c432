/*
 * Mutable controller defaults: shown, maximum shown duration 3L, background alpha 0.55f.
 */
package com.zenvitec.buzzvideo.redux

data class ControllerState(
    var controllerShown: Boolean = true,
    var controllerMaxShownDuration: Long = 3L,
    var controllerBackgroundAlpha: Float = 0.55f
)
