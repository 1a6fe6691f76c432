/*
 * Groups AdEventDto records with shared device, country, mediationPlatform and sdkVersion values
 * into one serializable batch; no field has a default, so decoding requires every key.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdEventsDto(
    @SerialName("events")
    val events: List<AdEventDto>,
    @SerialName("device")
    val device: DeviceDto,
    @SerialName("country")
    val country: String,
    @SerialName("mediationPlatform")
    val mediationPlatform: String,
    @SerialName("sdkVersion")
    val sdkVersion: String,
)
