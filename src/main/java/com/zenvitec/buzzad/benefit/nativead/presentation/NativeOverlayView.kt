/*
 * Shows an overlay over a native ad, made of a description and either a Lottie animation or a
 * static image. showOverlayIfPossible first checks the ad and the feed unit id. On the first call
 * that passes, it inflates one of two view stubs, chosen by the given height, caches the child
 * views and sets the click listener. It then calls updateVisibility, which sets the text and has
 * loadImage choose Lottie or Glide by the URL suffix. Any failure along this path hides the view,
 * and a failed image load switches to a bundled default animation.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.buzzad.benefit.base.databinding.BuzzNativeOverlayViewBinding
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.R
import com.zenvitec.buzzlib.buzzresource.extensions.dpToPx
import com.zenvitec.buzzlib.logger.BuzzLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieAnimationView

internal class NativeOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * attachToRoot is true, so the stub container becomes a child of this layout at construction.
     */
    private val binding: BuzzNativeOverlayViewBinding = BuzzNativeOverlayViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * These views come from the inflated stub and stay null until a stub has been inflated and its
     * ids found.
     */
    private var contentView: View? = null
    private var descriptionTextView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    /**
     * While any of the four views is missing, each call to showOverlayIfPossible runs the
     * inflate-and-lookup step again.
     */
    private val viewInitialized: Boolean
        get() = contentView != null && descriptionTextView != null &&
                lottieView != null && imageView != null

    init {
        // Hidden from the start; only updateVisibility sets VISIBLE.
        visibility = View.GONE
    }

    fun showOverlayIfPossible(
        nativeOverlayContent: NativeOverlayContent?,
        nativeAd: NativeAd?,
        feedUnitId: String?,
        overlayClickListener: OnOverlayClickListener,
        viewHeight: Int,
    ) {
        BuzzLog.d(TAG_TRACK,"[Overlay] NativeOverlayView showOverlayIfPossible nativeAd = ${nativeAd?.title}")
        // An empty feed unit id is rejected in the same way as a null one.
        if (nativeAd == null || feedUnitId.isNullOrEmpty()) {
            BuzzLog.d(TAG_TRACK,"[Overlay] NativeOverlayView showOverlayIfPossible failed. nativeAd or feedUnitId is null.")
            setOverlayGone()
            return
        }
        BuzzLog.d(TAG, "[Overlay] initView: $viewHeight bannerHeight: ${150.dpToPx(context)}")
        if (!viewInitialized) {
            // A height of zero or less cannot choose a layout, so the view is hidden and nothing
            // is cached; a later call tries again.
            if (viewHeight <= 0) {
                BuzzLog.e(
                    TAG,
                    "[Overlay] NativeOverlayView initView\n" + "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" + "\tviewHeight is invalid. viewHeight: $viewHeight\n"
                )
                BuzzLog.d(TAG_TRACK,"[Overlay] NativeOverlayView showOverlayIfPossible failed. initView failed.")
                setOverlayGone()
                return
            }
            // Heights up to the 150dp threshold get the banner stub. If dpToPx returns 300, a
            // viewHeight of 300 picks the banner stub and 301 picks the default stub.
            val bannerHeight = 150.dpToPx(context)
            if (viewHeight <= bannerHeight) {
                // Once inflated, a ViewStub removes itself from its parent, so a null parent shows
                // that this stub has already been inflated and must not be inflated again.
                if (binding.bannerStyleViewStub.parent != null) {
                    binding.bannerStyleViewStub.inflate()
                    BuzzLog.d(
                        TAG,
                        "[Overlay] NativeOverlayView initView viewHeight: $viewHeight\n" + "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" + "\t\ubc30\ub108 \uc2a4\ud0c0\uc77c \uc624\ubc84\ub808\uc774 \ubdf0 \uc0dd\uc131\n"
                    )
                }
            } else {
                if (binding.defaultViewStub.parent != null) {
                    binding.defaultViewStub.inflate()
                    BuzzLog.d(
                        TAG,
                        "[Overlay] NativeOverlayView initView viewHeight: $viewHeight\n" + "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" + "\t\uae30\ubcf8(\uce74\ub4dc\ubdf0) \uc2a4\ud0c0\uc77c \uc624\ubc84\ub808\uc774 \ubdf0 \uc0dd\uc131\n"
                    )
                }
            }
            // Both stub layouts need these ids. If one is missing, updateVisibility throws and
            // hides the overlay.
            contentView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayContentView)
            descriptionTextView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayDescriptionTextView)
            lottieView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayLottieView)
            imageView = findViewById(com.zenvitec.buzzad.benefit.base.R.id.overlayImageView)

            // The listener is set only during first initialisation, so listeners passed on later
            // calls are not used.
            contentView?.setOnClickListener { overlayClickListener.onOverlayClick() }
        }

        // This runs on every call, including when the views are already cached, so the text and
        // image are refreshed each time.
        updateVisibility(nativeOverlayContent, nativeAd)
    }

    private fun updateVisibility(
        nativeOverlayContent: NativeOverlayContent?,
        nativeAd: NativeAd,
    ) {
        // Each missing view or value becomes an exception, so a single catch hides the overlay.
        try {
            val desc = descriptionTextView ?: throw Exception("descriptionTextView is null")
            val content = nativeOverlayContent
            val description = if (content == null) null else content.description
            if (content == null || description == null) throw Exception("overlayState.content.description is null")
            desc.text = description
            loadImage(
                content,
                lottieView ?: throw Exception("lottieView is null"),
                imageView ?: throw Exception("imageView is null")
            )
        } catch (e: Exception) {
            BuzzLog.e(
                TAG, "[Overlay] NativeOverlayView updateVisibility. Failed to set overlay visible. $e"
            )
            setOverlayGone()
            return
        }
        // This is reached only after the text was set and the image load started without throwing;
        // the image itself may still be loading.
        visibility = View.VISIBLE
        BuzzLog.d(
            TAG,
            "[Overlay] NativeOverlayView updateVisibility\n>>> OVERLAY VISIBLE <<<\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
        )
    }

    private fun loadImage(
        nativeOverlayContent: NativeOverlayContent,
        lottieView: LottieAnimationView,
        imageView: ImageView,
    ) {
        val imageUrl = nativeOverlayContent.imageUrl
        // The URL suffix alone decides the format: "a/b.json" goes to Lottie, while "a/b.png" or
        // "a/b.json?x=1" goes to Glide.
        if (imageUrl.endsWith(".json")) {
            imageView.visibility = View.GONE
            lottieView.visibility = View.VISIBLE
            // The animation plays once the composition loads; if loading fails, the bundled
            // default animation is shown instead.
            lottieView.addLottieOnCompositionLoadedListener { lottieView.playAnimation() }
            lottieView.setFailureListener { showDefaultAnimation() }
            // The URL also serves as the Lottie cache key.
            lottieView.setAnimationFromUrl(imageUrl, imageUrl)
        } else {
            lottieView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            val requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    BuzzLog.e(TAG, "[OVERLAY] Failed to load image. Use default lottie animation.")
                    showDefaultAnimation()
                    // Returning false leaves Glide's own failure handling of the target in place
                    // after the default animation is set.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ) = false
            }
            Glide.with(context)
                .load(imageUrl)
                .listener(requestListener)
                .into(imageView)
        }
    }

    /**
     * Also called from the load-failure callbacks. The safe calls make it do nothing while the
     * views are still null.
     */
    fun showDefaultAnimation() {
        imageView?.visibility = View.GONE
        lottieView?.visibility = View.VISIBLE
        lottieView?.setAnimation(R.raw.zenvitec_native_overlay_default_lottie)
        lottieView?.playAnimation()
    }

    /**
     * Changes only visibility; the cached views and the click listener stay, so a later call can
     * show the overlay again without re-inflating.
     */
    fun setOverlayGone() {
        visibility = View.GONE
    }

    companion object {
        private const val TAG = "NativeOverlayView"
        private const val TAG_TRACK = "TRACK_DEBUG"
    }
}
