/*
 * Suspends while reading the native-to-hub flag from the config's remote configuration.
 */
package unnamed

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig

suspend fun isNativeToHubEnabled(config: NativeRemoteConfig): Boolean =
    config.remoteConfig.isNativeToHubEnabled()
