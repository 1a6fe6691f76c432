/*
 * Fetches a unit's custom preview message config and keeps one stored copy. fetchConfig reports
 * the result through OnFetchedListener, while save, load and delete act on the stored config.
 */
package com.zenvitec.buzzad.benefit.pop.data

import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig

interface CustomPreviewMessageConfigDataSource {
    fun fetchConfig(unitId: String, onUpdatedListener: OnFetchedListener)
    fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig)
    fun loadConfig(): CustomPreviewMessageConfig?
    fun deleteConfig()

    interface OnFetchedListener {
        /** The fetched config; null when the server answered without one. */
        fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?)
        fun onFail()
    }
}
