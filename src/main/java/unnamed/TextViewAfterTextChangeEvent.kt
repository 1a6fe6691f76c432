/*
 * Immutable value pairing a TextView with its possibly null Editable after a change.
 */
package unnamed

import android.text.Editable
import android.widget.TextView

data class TextViewAfterTextChangeEvent(val view: TextView, val editable: Editable?)
