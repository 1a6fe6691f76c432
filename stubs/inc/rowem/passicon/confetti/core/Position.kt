// Stand-in for the embedded confetti library (Konfetti 2 API), which is not served.
package inc.rowem.passicon.confetti.core

/** Where a burst starts. */
sealed class Position {
    /** Absolute pixels in the view. */
    data class Absolute(val x: Float, val y: Float) : Position()

    /** Fractions of the view's width and height (0.0 to 1.0). */
    data class Relative(val x: Double, val y: Double) : Position()
}
