/*
 * Corners where the ad-choice mark can be placed.
 */
package droom.daro.core.model

enum class DaroNativeAdChoicePlacement {
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
}
