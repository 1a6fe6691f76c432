/*
 * Loads a light popup ad by inflating a popup layout, styling it from the ad unit's options, and
 * handing it as a native ad binder to an inner native view loader. A view ad that loads
 * successfully is wrapped in DaroLightPopupAdImpl and reported as this loader's own success, while
 * inner failures pass straight through. The binder is built once, at construction. If
 * DaroResources.resourceIds is null at that moment, the binder and the view loader are both null
 * and canLoadAd is false. In that case a load reports an error with code -1 instead.
 */
package droom.daro.loader

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.core.model.DaroViewAd
import unnamed.DaroResourceIds
import unnamed.DaroResources

class DaroLightPopupAdLoader(
    context: Context,
    val adUnit: DaroLightPopupAdUnit,
) : DaroAdLoader<DaroLightPopupAdUnit, DaroLightPopupAd, DaroLightPopupAdLoaderListener>(
    context, adUnit, true, false
) {

    companion object {
        /**
         * Returns null, after logging a warning, when resource ids are not initialized; otherwise
         * it builds a new root view with its views styled and bound for this loader.
         */
        private fun buildNativeAdBinder(context: Context, adUnit: DaroLightPopupAdUnit): DaroNativeAdBinder? {
            DaroResources.resourceIds ?: run {
                Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
            }
            DaroResources.resourceIds ?: return null
            val rootView = LayoutInflater.from(context).inflate(DaroResourceIds.layoutPopupAdFrame, null, false)
            val opt = adUnit.options

            val mediaViewContainer = rootView.findViewById<FrameLayout>(DaroResourceIds.idContainerPopup)
            // Caps the media container at the screen height minus 470dp, checked on every global
            // layout pass. For example, on a 2400 px screen at density 3.0, 470dp is 1410 px, so
            // the cap is 990 px and a 1200 px container is set to 990. Once capped, the height no
            // longer exceeds the limit, so no further relayout is requested.
            mediaViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                fun Float.toPx(view: View) = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this,
                    view.resources.displayMetrics
                )
                val maxHeight = rootView.resources.displayMetrics.heightPixels - 470f.toPx(rootView).toInt()
                if (mediaViewContainer.height > maxHeight) {
                    mediaViewContainer.layoutParams.height = maxHeight
                    mediaViewContainer.requestLayout()
                }
            }

            // Apply colors
            rootView.findViewById<TextView>(DaroResourceIds.idBodyTitle).setTextColor(opt.titleColor)
            rootView.findViewById<TextView>(DaroResourceIds.idBodyBody).setTextColor(opt.bodyColor)
            rootView.findViewById<TextView>(DaroResourceIds.idButtonClose).apply {
                text = opt.closeButtonText
                setTextColor(opt.closeButtonColor)
            }
            rootView.findViewById<ImageView>(DaroResourceIds.idButtonCloseIcon)
                .setColorFilter(opt.closeButtonColor, PorterDuff.Mode.SRC_IN)
            rootView.findViewById<Button>(DaroResourceIds.idButtonCta).apply {
                val bg = context.getDrawable(DaroResourceIds.drawableCta)!!.apply {
                    setTint(opt.ctaBackgroundColor)
                }
                background = bg
                setTextColor(opt.ctaTextColor)
            }
            rootView.findViewById<View>(DaroResourceIds.idDimmedBackground).setBackgroundColor(opt.backgroundColor)
            rootView.findViewById<View>(DaroResourceIds.idContainerBody).apply {
                // For a container drawable, current is the state currently drawn. That single
                // drawable is tinted and replaces the original background.
                val bg = background.current.apply {
                    setTint(opt.containerColor)
                }
                background = bg
            }
            rootView.findViewById<TextView>(DaroResourceIds.idAdMark).apply {
                setTextColor(opt.adMarkLabelTextColor)
                setBackgroundColor(opt.adMarkLabelBackgroundColor)
            }

            // Visibility is decided when the view attaches, from whatever the views hold at that
            // moment. The media container follows whether the media view group holds a view.
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Visibility is decided at attach time, after the binder has filled the views. The
                // icon is hidden without a drawable, the body when its text is blank, and the
                // media container when the group is missing or empty.
                override fun onViewAttachedToWindow(v: View) {
                    val icon = rootView.findViewById<ImageView>(DaroResourceIds.idBodyIcon)
                    val body = rootView.findViewById<TextView>(DaroResourceIds.idBodyBody)
                    val mediaGroup = rootView.findViewById<ViewGroup>(DaroResourceIds.idMediaViewGroup)
                    val mediaContainer = rootView.findViewById<View>(DaroResourceIds.idMediaViewContainer)

                    icon.visibility = if (icon.drawable != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    body.visibility = if (body.text.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    mediaContainer.visibility = if (mediaGroup == null || mediaGroup.childCount == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })

            // The binder maps the inflated view ids to the native ad's title, body,
            // call-to-action, icon and media slots, with the ad choices mark at the bottom right.
            return DaroNativeAdBinder.Builder(rootView)
                .setTitleViewId(DaroResourceIds.idBodyTitle)
                .setBodyTextViewId(DaroResourceIds.idBodyBody)
                .setCallToActionViewId(DaroResourceIds.idButtonCta)
                .setIconViewId(DaroResourceIds.idBodyIcon)
                .setMediaViewGroupId(DaroResourceIds.idMediaViewGroup)
                .setAdChoicePlacement(DaroNativeAdChoicePlacement.BOTTOM_RIGHT)
                .build()
        }
    }

    /**
     * This loader does not retry; the inner DaroNativeAdLoader uses its own threshold of 10.
     */
    override val retryThreshold: Int = 0

    private val nativeAdBinder = buildNativeAdBinder(context, adUnit)
    private val nativeAdViewLoader = nativeAdBinder?.let {
        // The inner native unit reuses the popup unit's key and placement. Its event logging is
        // off because the popup wrapper logs through this loader's listener.
        val nativeAdUnit = DaroNativeAdUnit(adUnit.key, adUnit.placement)
        DaroNativeAdViewLoader(context, nativeAdUnit, it, sendEventLog = false).apply {
            setListener(object : DaroAdLoadListener<DaroViewAd> {

                override fun onAdLoadFail(err: DaroAdLoadError) = this@DaroLightPopupAdLoader.onAdLoadFail(err)

                override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
                    // The popup gets the popup loader's own event-log listener (not the view
                    // loader's, which skips logging), so its clicks and impressions are logged.
                    val adImpl = DaroLightPopupAdImpl(ad, adInfo, this@DaroLightPopupAdLoader.adEventListenerForEventLog)
                    this@DaroLightPopupAdLoader.onAdLoadSuccess(adImpl, adInfo)
                }
            })
        }
    }

    override val canLoadAd: Boolean
        get() = nativeAdBinder != null

    override suspend fun loadAdOnceInternal() {
        // Without a view loader, a synthetic error is reported with code -1, latency 0 and no
        // network name.
        nativeAdViewLoader?.load() ?: onAdLoadFail(object : DaroAdLoadError() {
            override val code: Int = -1
            override val message: String = "SDK not initialized. Please call Daro.init() first."
            override val networkName: String? = null
            override val latency: Int = 0
        })
    }
}
