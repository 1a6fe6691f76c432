package unnamed

import android.content.Context
import android.widget.Toast

/** Shows BuzzLog's error message as a toast; posted to the main looper by BuzzLog.log. */
class ErrorToast(private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
