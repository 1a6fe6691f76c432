/*
 * Narrows the fetched booster configuration to its external point plugin entry.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.rxjava3.core.Single

internal class FetchExternalPointPlugin(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    /**
     * Emits whichever plugin variant the config holds, without checking whether it is enabled.
     */
    operator fun invoke(): Single<ExternalPointPlugin> =
        fetchBuzzBoosterConfig()
            .map { it.plugins.externalPoint }
}
