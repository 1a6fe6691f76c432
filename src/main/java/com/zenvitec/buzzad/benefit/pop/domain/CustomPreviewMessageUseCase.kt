/*
 * Wraps the custom preview message repository for one pop unit id, passing most calls straight
 * through. updateConfig is the only method with its own logic: it asks the repository whether an
 * update is due and, if so, fetches the config for the unit and saves whatever the listener
 * delivers. The show checks, counters and message fields all come from the repository.
 */
package com.zenvitec.buzzad.benefit.pop.domain

import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig

class CustomPreviewMessageUseCase(
    @PopUnitId private val unitId: String,
    private val repository: CustomPreviewMessageRepository
) {
    val TAG = "CustomPreviewMsgApiUseCase"
    fun updateConfig() {
        // Without this gate every call would send a request; the repository decides when a refresh
        // is due.
        if (repository.shouldUpdate()) {
            repository.fetchConfig(
                unitId = unitId,
                onUpdatedListener = object : CustomPreviewMessageRepository.OnFetchedListener {
                    override fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?) {
                        // The result is saved even when it is null, which the remote source passes
                        // for a non-2xx response. Only onSuccess is overridden here.
                        repository.saveConfig(customPreviewMessageConfig)
                    }
                }
            )
        }
    }

    fun isValidPeriodAndTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        return repository.isValidPeriodAndTime(timestampInMillis, customPreviewMessageConfig)
    }

    fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig? {
        return repository.getCustomPreviewMessageConfig()
    }

    fun canShowCustomPreviewMessage(timestampInMillis: Long): Boolean {
        return repository.canShowCustomPreviewMessage(timestampInMillis)
    }

    fun setLastShownTime(lastShownTime: Long) {
        repository.saveLastShownTime(lastShownTime)
    }

    fun increaseImpressionCount() {
        repository.increaseImpressionCount()
    }

    fun increaseClickCount() {
        repository.increaseClickCount()
    }

    fun getIconUrl(): String {
        return repository.getIconUrl()
    }

    fun getLandingUrl(): String {
        return repository.getLandingUrl()
    }

    fun getMessage(): String {
        return repository.getMessage()
    }

    fun resetFrequencyCappingCountIfNeeded() {
        repository.resetFrequencyCappingCountIfNeeded()
    }
}
