package com.zenvitec.vastplayer.internal.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.FrameLayout

/**
 * A [FrameLayout] that enforces a specific video resize mode.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Specifies how the video is scaled to the layout bounds.
     */
    enum class ResizeMode {
        /** Fits the video inside the layout keeping the aspect ratio. */
        FIT,

        /** Scales the width to make the video fill the layout, which may crop vertically. */
        FIXED_WIDTH,

        /** Scales the height to make the video fill the layout, which may crop horizontally. */
        FIXED_HEIGHT,

        /** Stretches the video to fill the entire layout, ignoring its aspect ratio. */
        FILL,

        /** Scales the video to fill the layout while maintaining aspect ratio, may crop edges. */
        ZOOM,
    }

    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var resizeMode: ResizeMode = ResizeMode.FIT

    /** Updates the intrinsic video dimensions used for layout calculations. */
    fun setVideoSize(width: Int, height: Int) {
        // Only a real change triggers a layout pass, so repeated size callbacks with the same
        // values do nothing.
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width
            videoHeight = height
            requestLayout()
        }
    }

    /** Sets the resize mode and triggers a re-layout if it changed. */
    fun setResizeMode(mode: ResizeMode) {
        if (resizeMode != mode) {
            resizeMode = mode
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so measuredWidth and measuredHeight hold the size the parent allows,
        // which bounds every mode below except ZOOM.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Until both the video size and this view's size are known, keep the size super produced;
        // this also keeps the divisions below from dividing by zero.
        if (videoWidth <= 0 || videoHeight <= 0 || measuredWidth <= 0 || measuredHeight <= 0) return

        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        val videoAspect = videoWidth.toFloat() / videoHeight
        val layoutAspect = viewWidth.toFloat() / viewHeight

        val rawWidth: Int
        val rawHeight: Int

        when (resizeMode) {
            ResizeMode.FIT -> {
                if (videoAspect > layoutAspect) {
                    // Video is wider than layout; match width, letterbox vertically
                    rawWidth = viewWidth
                    // Example: a 1080 px wide view and a 16:9 video give 1080 / 1.777 = 607 px,
                    // truncated.
                    rawHeight = (viewWidth / videoAspect).toInt()
                } else {
                    // Video is taller than layout; match height, pillarbox horizontally
                    rawWidth = (viewHeight * videoAspect).toInt()
                    rawHeight = viewHeight
                }
            }

            ResizeMode.FIXED_WIDTH -> {
                rawWidth = viewWidth
                rawHeight = (viewWidth / videoAspect).toInt()
            }

            ResizeMode.FIXED_HEIGHT -> {
                rawWidth = (viewHeight * videoAspect).toInt()
                rawHeight = viewHeight
            }

            ResizeMode.FILL -> {
                rawWidth = viewWidth
                rawHeight = viewHeight
            }

            // The side computed here is larger than the view; it is left unclamped at the end so
            // the parent crops it.
            ResizeMode.ZOOM -> {
                if (videoAspect > layoutAspect) {
                    // Video is wider than layout; fill vertically, crop horizontally
                    rawWidth = (viewHeight * videoAspect).toInt()
                    rawHeight = viewHeight
                } else {
                    // Video is taller than layout; fill horizontally, crop vertically
                    rawWidth = viewWidth
                    rawHeight = (viewWidth / videoAspect).toInt()
                }
            }
        }

        // Clamp to layout bounds, except ZOOM — children (e.g. TextureView) take this container's size
        val finalWidth = if (resizeMode == ResizeMode.ZOOM) rawWidth else rawWidth.coerceAtMost(viewWidth)
        val finalHeight = if (resizeMode == ResizeMode.ZOOM) rawHeight else rawHeight.coerceAtMost(viewHeight)
        // Measure again with the final size so the children take the same size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY),
        )
    }
}
