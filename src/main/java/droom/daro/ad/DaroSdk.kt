/*
 * Keeps one process-wide repository built from the API key. init must run before defaultRepository
 * is read, and calling init again replaces the repository.
 */
package droom.daro.ad

import droom.daro.ad.repository.DaroRemoteRepository
import droom.daro.ad.repository.DaroRemoteRepositoryImpl

object DaroSdk {
  const val VERSION = "0.3.7"
  const val SDK_NAME = "DARO Bid SDK"
  const val USER_AGENT = "DaroSDK/$VERSION"

  private var repositoryImpl: DaroRemoteRepositoryImpl? = null
  /**
   * Throws IllegalStateException when read before init.
   */
  internal val defaultRepository: DaroRemoteRepository get() = repositoryImpl ?: error("DaroSdk not initialized. Call DaroSdk.init() first.")

  fun init(apiKey: String) {
    repositoryImpl = DaroRemoteRepositoryImpl(apiKey)
  }

  internal val isInitialized: Boolean get() = repositoryImpl != null
}
