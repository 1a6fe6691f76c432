/*
 * Builds a NativeAdView around the publisher layout in a DaroNativeAdBinder and fills whichever
 * title, body, call-to-action, icon and media slots the binder names with NativeAd content. The
 * binder's root view is detached from any earlier parent and added to a new NativeAdView. Each
 * filled slot is then registered on it, and setNativeAd is called last. Icons come from the ad's
 * drawable when there is one; otherwise Glide loads the icon URI with caching off.
 */
package droom.daro.a.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import droom.daro.core.model.DaroNativeAdBinder

internal object DaroANativeAdRenderer {

    /**
     * Ignores clickedView and clicks the binder's root view, which is registered as the
     * call-to-action, so a tap on the button is reported as an ad click.
     */
    private fun clickAdView(adBinder: DaroNativeAdBinder, clickedView: View) {
        adBinder.view.performClick()
    }

    fun renderAdmobNativeAd(
        adBinder: DaroNativeAdBinder,
        context: Context,
        ad: NativeAd
    ): NativeAdView {
        val nativeAdView = NativeAdView(context)


        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // a binder reused for another render is first removed from its old container.
        if (adBinder.view.parent != null) {
            (adBinder.view.parent as ViewGroup).removeView(adBinder.view)
        }
        nativeAdView.addView(adBinder.view)

        // Each id the binder supplies must exist in its view as a TextView; the id is converted
        // with toInt before lookup.
        adBinder.titleViewId?.let {
            val titleView = adBinder.view.findViewById<TextView>(it.toInt())
            titleView.text = ad.headline
            nativeAdView.headlineView = titleView
        }

        adBinder.bodyViewId?.let {
            val bodyView = adBinder.view.findViewById<TextView>(it.toInt())
            bodyView.text = ad.body
            nativeAdView.bodyView = bodyView
        }

        adBinder.callToActionViewId?.let {
            val callToActionView = adBinder.view.findViewById<TextView>(it.toInt())
            callToActionView.text = ad.callToAction
            // This view's own click is routed to the root view, because the root, not this view,
            // is registered below as the call-to-action.
            callToActionView.setOnClickListener {
                clickAdView(adBinder, it)
            }
        }

        // The whole layout is registered as the call-to-action even when no call-to-action id is
        // given, so taps anywhere on it count as ad clicks.
        nativeAdView.callToActionView = adBinder.view

        adBinder.iconViewId?.let {
            val iconView = adBinder.view.findViewById<ImageView>(it.toInt())
            // Cancels any Glide request left on this view by an earlier render; an
            // IllegalStateException is swallowed so rendering continues.
            try {
                Glide.with(context.applicationContext)
                    .clear(iconView)
            } catch (e: IllegalStateException) {
            }
            iconView.setImageDrawable(null)

            try {
                // A missing drawable is turned into a throw so that the catch below takes the URI
                // fallback.
                if (ad.icon?.drawable == null) {
                    throw Throwable("Drawable is not exist")
                } else {
                    iconView.setImageDrawable(ad.icon?.drawable)
                }
            } catch (e: Throwable) {
                // Fall back to loading the icon from its URI
                try {
                    val applicationContext = iconView.context.applicationContext
                    Glide.with(applicationContext)
                        .clear(iconView)

                    // Memory and disk caching are off, and the image is neither animated nor
                    // transformed; Int.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the image
                    // loads at its own size.
                    Glide.with(applicationContext)
                        .load(ad.icon?.uri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .dontTransform()
                        .override(Int.MIN_VALUE)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Failures are only logged; returning false lets Glide run its
                                // default failure handling on the target.
                                e?.logRootCauses("GlideError")
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // False lets Glide place the drawable into iconView as usual.
                                return false
                            }
                        })
                        .into(iconView)
                } catch (e: Exception) {
                    // If the request cannot be built or started, the icon is left blank.
                    e.printStackTrace()
                    iconView.setImageDrawable(null)
                }
            }

            // Registered even when no image could be shown.
            nativeAdView.iconView = iconView
        }

        adBinder.mediaViewGroupId?.let {
            val mediaViewGroup = adBinder.view.findViewById<ViewGroup>(it.toInt())
            // Emptied first so that rendering again into the same binder does not stack MediaView
            // instances.
            mediaViewGroup.removeAllViews()

            // Add MediaView
            val mediaView = MediaView(context).apply {
                mediaContent = ad.mediaContent
            }
            mediaViewGroup.addView(
                mediaView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            nativeAdView.mediaView = mediaView
        }

        // Called after every asset view is assigned, so the SDK sees the registered views when the
        // ad is attached.
        nativeAdView.setNativeAd(ad)
        return nativeAdView
    }

}
