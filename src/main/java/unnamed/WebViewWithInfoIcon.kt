/*
 * Wraps a web view and adds a clickable info icon on top of it. On construction it adds the web
 * view container, then tells the listener it is attached and then ready. addInfoIcon places the
 * icon in a corner of a RelativeLayout, sized and inset from config values converted to pixels,
 * and loads its image in a coroutine before showing it. The load job is kept so that cancelLoading
 * can stop it before the base class cancels. A click sends a ClickEvent with the configured label
 * to the url handler.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebViewWithInfoIcon(context: Context, title: String, baseUrl: String, private val config: WebViewConfig, data: ClientCallbacks, private val listener: WebViewListener, private val url: UrlHandler, private val scopeContext: CoroutineContext = Dispatchers.Main, loaderFactory: (Context) -> DefaultImageLoader = { context -> DefaultImageLoader(context) }, private val imageLoader: ImageLoader = ImageLoader()) : WebViewBase(context, baseUrl, listener, url, title, data, loaderFactory, clientFactory = { webViewListener, clientCallbacks -> UrlClient(url, ClientContext(context), webViewListener, clientCallbacks) }) {

  // Set by addInfoIcon and reset to null when that job completes or when cancelLoading runs.
  private var launchedJob: Job? = null

  init {
    addView(webViewContainer)
    listener.onAttach()
    listener.onReady()
  }

  fun addInfoIcon(layout: RelativeLayout) {
    val layoutParams = RelativeLayout.LayoutParams(toPixels(config.size().width), toPixels(config.size().height))
    when (config.position()) {
      WebViewConfig.Position.TOP_LEFT -> {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
      }
      WebViewConfig.Position.TOP_RIGHT -> {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
      }
      WebViewConfig.Position.BOTTOM_LEFT -> {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
      }
      WebViewConfig.Position.BOTTOM_RIGHT -> {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
      }
    }

    // The horizontal margin is used for both left and right and the vertical margin for top and
    // bottom, so the icon is inset the same way from whichever corner it aligns to.
    layoutParams.setMargins(
      toPixels(config.margin().width), toPixels(config.margin().height),
      toPixels(config.margin().width), toPixels(config.margin().height)
    )

    val icon = ImageView(context)
    icon.setImageResource(R.drawable.cb_info_icon)
    icon.setOnClickListener { onInfoClick(it) }
    // Stays hidden until the load coroutine finishes. If loadImage returns null, the icon still
    // becomes visible with the bundled drawable.
    icon.visibility = View.GONE

    launchedJob = CoroutineScope(scopeContext).launch {
      imageLoader.loadImage(config.iconUrl())?.let { bitmap -> icon.setImageBitmap(bitmap) }
      icon.visibility = View.VISIBLE
    }.also { it.invokeOnCompletion { launchedJob = null } }

    layout.addView(icon, layoutParams)
    listener.onInfoIconAdded(icon)
  }

  fun toPixels(value: Double): Int {
    // Falls back to the unscaled value when no display metrics are available.
    val scale = context?.resources?.displayMetrics?.density
    // For example, 24.0 at density 2.75 gives 66.0, so 66 pixels.
    return (if (scale != null) value * scale else value).roundToInt()
  }

  // Stops a pending icon load first, so the icon stays hidden if its load had not finished.
  override fun cancelLoading() {
    launchedJob?.cancel()
    launchedJob = null
    super.cancelLoading()
  }

  private fun onInfoClick(icon: View) {
    url.handle(ClickEvent(config.label(), false))
  }
}
