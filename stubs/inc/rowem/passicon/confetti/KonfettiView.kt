// Stand-in for the embedded confetti library's view (Konfetti 2's KonfettiView), which is not
// served. It keeps the bursts it was asked to play; drawing the particles is left out.
package inc.rowem.passicon.confetti

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inc.rowem.passicon.confetti.core.Party

class KonfettiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The bursts started so far. */
    val activeParties = mutableListOf<Party>()

    fun start(parties: List<Party>) {
        activeParties.addAll(parties)
        invalidate()
    }

    fun stop() {
        activeParties.clear()
        invalidate()
    }
}
