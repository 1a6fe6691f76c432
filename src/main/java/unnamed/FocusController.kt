package unnamed

import androidx.compose.ui.focus.FocusDirection

/**
 * Clears and moves focus.
 */
interface FocusController {
    /**
     * Clears the current focus; [forceFocus] defaults to `false`.
     */
    fun clearFocus(forceFocus: Boolean = false)

    /**
     * Moves focus in the given [direction].
     */
    fun moveFocus(direction: FocusDirection): Boolean
}
