/*
 * Serializable callback for a request code, result code and optional Intent; receive simply
 * forwards to onReceive.
 */
package inc.selsaren.passicon.ui.mediagram.ticket

import android.content.Intent

import java.io.Serializable

interface PageResultReceiver : Serializable {
    fun onReceive(requestCode: Int, resultCode: Int, data: Intent?)
    fun receive(requestCode: Int, resultCode: Int, data: Intent?) {
        this.onReceive(requestCode, resultCode, data)
    }
}
