/*
 * Fetches the custom preview message config from the server for a unit id and reports it through
 * the caller's listener. The save, load and delete methods always throw, which leaves storage to
 * the local source.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.remote

import com.zenvitec.buzzad.benefit.pop.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomPreviewMessageConfigRemoteDataSource(
    private val customPreviewMessageHttpClient: CustomPreviewMessageHttpClient
) : CustomPreviewMessageConfigDataSource {
    override fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig) {
        throw (IllegalStateException("Can't saveConfig"))
    }

    override fun loadConfig(): CustomPreviewMessageConfig? {
        throw (IllegalStateException("Can't fetchConfig"))
    }

    override fun deleteConfig() {
        throw (IllegalStateException("Can't deleteConfig"))
    }

    override fun fetchConfig(
        unitId: String,
        onUpdatedListener: CustomPreviewMessageConfigDataSource.OnFetchedListener
    ) {
        // enqueue runs the request asynchronously and returns at once. On Android, Retrofit
        // delivers the callbacks on the main thread by default.
        customPreviewMessageHttpClient.fetchConfig(unitId).enqueue(object: Callback<CustomPreviewMessageConfig> {
            override fun onResponse(
                call: Call<CustomPreviewMessageConfig>,
                response: Response<CustomPreviewMessageConfig>
            ) {
                // Any HTTP response counts as success. A non-2xx status passes null, and a 2xx
                // response with no body also passes null.
                if (response.isSuccessful) {
                    onUpdatedListener.onSuccess(response.body())
                } else {
                    onUpdatedListener.onSuccess(null)
                }
            }

            // Reached for network or response conversion errors, not for HTTP error statuses.
            override fun onFailure(call: Call<CustomPreviewMessageConfig>, t: Throwable) {
                onUpdatedListener.onFail()
            }
        })
    }
}
