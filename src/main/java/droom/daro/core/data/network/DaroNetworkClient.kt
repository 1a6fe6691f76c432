/*
 * Holds the single Retrofit service for the server. initialize must run before getService, and
 * calling it again replaces the service with one built from the new settings.
 */
package droom.daro.core.data.network

object DaroNetworkClient {

    private var service: DaroService? = null

    fun getService(): DaroService =
        service ?: throw IllegalStateException("DaroNetworkClient is not initialized")

    fun initialize(
        appKey: String,
        sdkVersion: String,
        isDebugMode: Boolean,
    ) {
        service = DaroRetrofitBuilder(
            appKey = appKey,
            sdkVersion = sdkVersion,
            isDebugMode = isDebugMode,
        ).build().create(DaroService::class.java)
    }
}
