package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.extensions.showFullMessage

/**
 * A short message shown at the bottom of a screen (a Snackbar showing its whole text).
 */
class MessageBar {
    fun show(view: View, textRes: Int) {
        Snackbar.make(view, textRes, Snackbar.LENGTH_SHORT).showFullMessage()
    }
}
