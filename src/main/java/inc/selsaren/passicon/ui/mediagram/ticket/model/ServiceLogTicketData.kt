/*
 * Bundles a ticket URL with its HTTP status, error code and the device's ANDROID_ID for Gson
 * serialization under snake_case keys.
 */
package inc.selsaren.passicon.ui.mediagram.ticket.model

import android.provider.Settings

import com.google.gson.annotations.SerializedName

import inc.selsaren.passicon.App

import java.io.Serializable

data class ServiceLogTicketData(
    @SerializedName("ticket_url")
    val ticketUrl: String,
    @SerializedName("http_status")
    val httpStatus: String?,
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("device_uuid")
    val deviceUuid: String?

) : Serializable {
    /**
     * Callers pass only the request details, and deviceUuid is read from Settings.Secure through
     * the App instance's content resolver, so App.getInstance() must be usable when this runs.
     */
    constructor(ticketUrl: String, httpStatus : String?, errorCode: String?) : this(
        ticketUrl = ticketUrl,
        httpStatus = httpStatus,
        errorCode = errorCode,
        deviceUuid = Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
    )
}
