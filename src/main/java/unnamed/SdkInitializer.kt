/*
 * Holds the arguments for DaroCoreSDK.initialize and forwards them in one suspending call when
 * start is invoked.
 */
package unnamed

import android.app.Application
import droom.daro.SDKConfig

internal class SdkInitializer(
    private val repository: AdLoaderFactory,
    private val application: Application,
    private val sdkKey: String,
    private val config: SDKConfig,
) {
    suspend fun start() {
        DaroCoreSDK.initialize(repository, application, sdkKey, config)
    }
}
