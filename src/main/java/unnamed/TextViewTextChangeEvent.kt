/*
 * An immutable value that pairs a TextView with its text and change positions.
 */
package unnamed

import android.widget.TextView

data class TextViewTextChangeEvent(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
)
