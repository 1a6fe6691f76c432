package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzlib.logger.BuzzLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sends a campaign's event trackers (impression urls, click beacons): a GET on each url, in the
 * background; a failed call is only logged.
 */
class CampaignEventDispatcher(private val client: OkHttpClient = OkHttpClient()) {

    fun dispatch(urls: Collection<String>?) {
        urls?.forEach { url ->
            val request = try {
                Request.Builder().url(url).build()
            } catch (e: IllegalArgumentException) {
                BuzzLog.e(TAG, "Invalid event url: $url", e)
                return@forEach
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    BuzzLog.e(TAG, "Event call failed: $url", e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        }
    }

    /**
     * Asks the campaign's status check URL whether the user's participation was converted: a
     * success answer (2xx) tells [listener] onSuccess, any other answer or a failed call onFailure.
     */
    fun requestConversionCheck(url: String, listener: EventRequestListener) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onFailure(RewardError(e))
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFailure(RewardError(e))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        listener.onSuccess()
                    } else {
                        listener.onFailure(RewardError(IOException("Conversion check failed: ${it.code}")))
                    }
                }
            }
        })
    }

    companion object {
        private const val TAG = "CampaignEventDispatcher"
    }
}
