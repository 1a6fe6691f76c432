/*
 * Serializable device record where os defaults to android, while adId, deviceId and osVersion have
 * no default and must be present when decoding.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeviceDto (
    val adId: String,
    val deviceId: String,
    val os: String = "android",
    val osVersion: String,
)
