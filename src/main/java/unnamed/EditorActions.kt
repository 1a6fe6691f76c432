package unnamed

import android.widget.TextView
import androidx.annotation.CheckResult

/**
 * The default predicate returns true for every action ID; the result must be used.
 */
@CheckResult
@JvmOverloads
fun TextView.editorActions(handled: (actionId: Int) -> Boolean = { true }): a3b<Int> =
    rbg(this, handled)
