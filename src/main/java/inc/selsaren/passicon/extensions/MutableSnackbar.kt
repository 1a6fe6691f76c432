package inc.selsaren.passicon.extensions

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * 동일 스넥바 메세지가 여러개 쌓이지 않고 하나만 갱신되도록 하는 클래스(추가로 메세지를 보여주고 싶으면 이 클래스를 복사해서 쓰자)
 */
class MutableSnackbar {
    @BaseTransientBottomBar.Duration
    var duration: Int = Snackbar.LENGTH_SHORT
    private var currentSnackbar: Snackbar? = null

    fun show(view: View, @StringRes message: Int) {
        // Reuses a visible or queued snackbar so repeated calls replace its text instead of
        // stacking new ones.
        if (currentSnackbar?.isShownOrQueued == true) {
            // If a snackbar is still showing, just update the text and return.
            currentSnackbar?.setText(message)
            return
        }

        // duration is read only when a new snackbar is made, so changing it does not affect one
        // already showing.
        currentSnackbar = Snackbar.make(view, message, duration).apply {
            showFullMessage()
        }
    }
}
