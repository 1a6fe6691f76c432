package inc.selsaren.passicon.ui.main.fragment.home

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.extensions.showFullMessage
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.Res
import unnamed.RequestState

/**
 * Runs onSuccess with the result when the server answered code "0000", onError otherwise (no
 * response, no result or another code). Written from the home screens' calls on the home response.
 */
fun <T : NormalRes.NResult> Res<T>?.handle(onSuccess: (T) -> Unit, onError: (Res<T>?) -> Unit) {
    val result = this?.result
    if (result != null && result.code == "0000") onSuccess(result) else onError(this)
}

/** The answer's state as the home sections read it: Success for code "0000", Error otherwise. */
val Res<*>?.state: RequestState
    get() = if (this?.result?.code == "0000") RequestState.Success else RequestState.Error

/** Shows the string as the app's full-message snackbar over this fragment's view; nothing without a view. */
fun Fragment.showSnackbar(@StringRes resId: Int) {
    view?.let { Snackbar.make(it, resId, Snackbar.LENGTH_SHORT).showFullMessage() }
}
