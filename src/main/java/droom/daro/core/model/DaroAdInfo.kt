package droom.daro.core.model

internal abstract class DaroAdInfo {
    abstract val networkName: String
    /**
     * Simply mirrors networkName.
     */
    internal val adNetworkName: String
        get() = networkName
    abstract val latency: Int

    companion object {
        /**
         * Shared placeholder: empty networkName and zero latency.
         */
        @JvmField
        val EMPTY: DaroAdInfo = EmptyDaroAdInfo()
    }
}

internal class EmptyDaroAdInfo : DaroAdInfo() {
    override val networkName: String
        get() = ""
    override val latency: Int
        get() = 0
}
