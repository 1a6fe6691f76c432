/*
 * Fetches a VAST document over HTTP with the media view's client. On a non-empty success it builds
 * player HTML and loads it on the main dispatcher. An empty body reports NO_FILL, while HTTP
 * errors and any thrown exception report NETWORK_ERROR to the media view's listener.
 */
package droom.daro.bid.vast

import android.util.Log
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.internal.DaroMediaView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request

internal class VastFetchCoroutine(
  private val scope: CoroutineScope,
  private val url: String,
  private val mediaView: DaroMediaView
) {

  fun run() {
    try {
      val request = Request.Builder()
        .url(url)
        .addHeader("User-Agent", DaroSdk.USER_AGENT)
        .build()

      // execute blocks the calling thread until the response arrives.
      val response = mediaView.client.newCall(request).execute()

      if (response.isSuccessful) {
        val vastXml = response.body?.string()

        if (!vastXml.isNullOrEmpty()) {
          val html = mediaView.createVastPlayerHtml(vastXml)
          // Only the WebView load switches to Main; listener failure calls run on whatever thread
          // called run.
          scope.launch(Dispatchers.Main) {
            HtmlLoader(mediaView, html, null).invokeSuspend(Unit)
          }
        } else {
          Log.e("DaroMediaView", "Empty VAST response")
          mediaView.adListener?.onAdFetchFailed(DaroAdError.NO_FILL)
        }
      } else {
        response.close()
        Log.e("DaroMediaView", "Failed to load VAST: ${response.code}")
        mediaView.adListener?.onAdFetchFailed(DaroAdError.NETWORK_ERROR)
      }
    } catch (e: Exception) {
      Log.e("DaroMediaView", "Exception loading VAST", e)
      mediaView.adListener?.onAdFetchFailed(DaroAdError.NETWORK_ERROR)
    }
  }
}
