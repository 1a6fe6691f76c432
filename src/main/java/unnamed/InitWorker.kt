package unnamed

import android.app.Application
import droom.daro.SDKConfig

/**
 * The work of DaroCoreSDK.initialize: fetches the ad units from the init API (cached in the
 * ad-unit database and loaded into memory) once the ad event logger is up, then starts the ad networks through the adapter.
 * True when the init API answered.
 */
internal suspend fun initWorker(application: Application, adapter: AdLoaderFactory, config: SDKConfig): Boolean {
    AdEventLogger.initialize(application, adapter.logName)
    val result = DaroInitializer.init(application)
    DaroInitializer.instance.loadFromCache()
    if (result.isSuccess) DaroInitializer.markInitialized()
    adapter.initializeSdk(application, config)
    adapter.setAppMuted(config.setAppMuted)
    return result.isSuccess
}
