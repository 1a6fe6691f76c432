package unnamed

import android.content.Context
import android.widget.Toast
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.Res

/**
 * The state of a server answer as the home sections read it (`response.state`, see the home package's
 * HomeExtensions): Success when the answer's code is "0000", Error otherwise. Loading is the state the
 * sections pass over while a request runs.
 */
enum class RequestState { Loading, Success, Error }

/** Shows the failed answer's message, or the generic server error when it has none. */
fun Context.errorMessage(res: Res<*>?) {
    Toast.makeText(this, res?.result?.message ?: getString(R.string.str_server_error_message), Toast.LENGTH_SHORT).show()
}
