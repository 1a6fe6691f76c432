/*
 * Pairs each mediation type with a platform name and a server name.
 */
package droom.daro.core.model

enum class DaroMediationType(
    val mediationPlatformName: String,
    val serverName: String,
) {
    Daro("admob", "daro"),
    DaroM("applovin", "darom");

    /**
     * Empty, so extension functions can be attached to the companion.
     */
    companion object
}
