/*
 * Holds the mediation network's ad unit ID and an optional refresh interval.
 */
package droom.daro.core.model

data class AdUnitInfo(
    val mediationAdUnitId: String,
    val refreshInterval: Int?
)
