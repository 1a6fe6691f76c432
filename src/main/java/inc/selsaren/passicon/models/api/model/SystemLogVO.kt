package inc.selsaren.passicon.models.api.model

import android.os.Build
import java.io.Serializable
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Class: SystemLogVO
 *
 * @param logApiType log api type
 * @param logType log type
 * @param logCode log code
 * @param logUser log user info
 * @param logApiId log api id
 * @param logApiName log api name
 * @param logDeviceInfo log device info
 * @param logMessage log message
 * @param logParam log parameter
 * @param logHeader app header info
 * @param logTrace log trace error
 */
data class SystemLogVO(
    @SerializedName("log_api_type")
    var logApiType: String = "1",
    @SerializedName("log_type")
    val logType: String? = "3",
    @SerializedName("log_code")
    val logCode: String? = null,
    @SerializedName("log_user")
    val logUser: String? = null,
    @SerializedName("log_api_id")
    val logApiId: String? = null,
    @SerializedName("log_api_name")
    val logApiName: String? = null,
    @SerializedName("log_device_info")
    val logDeviceInfo: String? = String.format("%s(%d)", Build.MODEL, Build.VERSION.SDK_INT),
    @SerializedName("log_message")
    val logMessage: String? = null,
    @SerializedName("log_param")
    val logParam: String? = null,
    @SerializedName("log_header")
    val logHeader: String? = String.format("app_ver=%s(%d), language=%s", "3.8.3", 307, Locale.getDefault().language),
    @SerializedName("log_trace")
    val logTrace: String? = null
): Serializable {
    /**
     * ordinal becomes logApiId as text (ordinal 5 gives "5"), name becomes logApiName, signInEmail
     * becomes logUser and trance becomes logTrace. Every other field keeps its default, so
     * logApiType is "1" and logType is "3", and the device and header strings are built from Build
     * and the default Locale when this object is created.
     */
    constructor(
        ordinal: Int,
        logCode: String?,
        name: String,
        logParam: String?,
        logMessage: String?,
        signInEmail: String,
        trance: String
    ) : this(
        logCode = logCode,
        logUser = signInEmail,
        logApiId = ordinal.toString(),
        logApiName = name,
        logMessage = logMessage,
        logParam = logParam,
        logTrace = trance
    )
}
