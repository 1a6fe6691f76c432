/*
 * Handles the VAST player WebView. It logs when a page finishes and sends http and https
 * navigations to an external viewer instead of the WebView.
 */
package droom.daro.bid.vast

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import droom.daro.ad.nativead.internal.DaroMediaView

internal class VastWebViewClient(
  private val mediaView: DaroMediaView
) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    Log.d("DaroMediaView", "VAST player page loaded")
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    // A null request or URL leaves loading to the WebView.
    val url = request?.url?.toString() ?: return false

    // Handle clicks - open in browser
    if (url.startsWith("http://") || url.startsWith("https://")) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      mediaView.context.startActivity(intent)
      return true
    }

    // Other schemes, for example about: or data: URLs, stay in the WebView.
    return false
  }
}
