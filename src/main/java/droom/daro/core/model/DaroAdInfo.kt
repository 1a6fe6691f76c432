/*
 * Describes a loaded ad by network name and latency, with a shared placeholder for when no info
 * exists.
 */
package droom.daro.core.model

abstract class DaroAdInfo {
    abstract val networkName: String
    /**
     * Always mirrors networkName.
     */
    internal val adNetworkName: String
        get() = networkName
    abstract val latency: Int

    companion object {
        /**
         * One shared instance reporting no network name and zero latency.
         */
        @JvmField
        val EMPTY: DaroAdInfo = EmptyDaroAdInfo()
    }
}

class EmptyDaroAdInfo : DaroAdInfo() {
    override val networkName: String
        get() = ""
    override val latency: Int
        get() = 0
}
