/*
 * Serializable init response with ad units, mediation platform and fee rate; defaults fill any
 * missing keys.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InitResponseDto(
    val adUnits: List<AdUnitDto>? = null,
    val mediationPlatform: String = "",
    val feeRate: Float = 0f,
) {
    companion object
}
