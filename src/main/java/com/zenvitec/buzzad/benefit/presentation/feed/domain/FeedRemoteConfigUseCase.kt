/*
 * Passes the remote feed configuration load straight to the repository and returns its Single
 * unchanged; the empty companion object adds nothing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

import io.reactivex.Single

class FeedRemoteConfigUseCase(
    private val repository: FeedRemoteConfigRepository,
) {
    fun load(): Single<FeedRemoteConfig> {
        return repository.load()
    }

    companion object
}
