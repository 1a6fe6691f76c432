/*
 * Contract for loading a BuzzBoosterConfig asynchronously as a Single, implemented by the local
 * and remote sources.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import io.reactivex.rxjava3.core.Single

internal interface BuzzBoosterConfigDataSource {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
