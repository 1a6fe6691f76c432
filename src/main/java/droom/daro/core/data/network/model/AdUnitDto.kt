/*
 * Serializable ad unit record holding two ids and an optional refresh interval; every field has a
 * default, so missing keys still decode.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdUnitDto (
    val daroAdUnitId: String = "",
    val mediationAdUnitId: String = "",
    val refreshInterval: Int? = null
)
