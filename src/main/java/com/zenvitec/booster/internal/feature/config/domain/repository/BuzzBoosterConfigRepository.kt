package com.zenvitec.booster.internal.feature.config.domain.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import io.reactivex.rxjava3.core.Single

internal interface BuzzBoosterConfigRepository {
    /**
     * Result comes wrapped in a Single; callers map over it rather than unwrapping.
     */
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
