/*
 * The service is written once by setup and read from any thread, hence volatile; daroServiceOrNull
 * returns it as is, while getDaroService throws until it is set.
 */
package unnamed

import droom.daro.core.data.network.DaroService

/** Holds the DaroService that DaroCoreSDK.setupRetrofit builds. */
object ServiceProvider {
    @Volatile
    var service: DaroService? = null

    val daroService: DaroService?
        @JvmName("daroServiceOrNull") get() = service

    fun getDaroService(): DaroService =
        service ?: throw IllegalStateException("DaroNetworkClient is not initialized")
}
