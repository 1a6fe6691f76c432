/*
 * A view that shows an offscreen bitmap, the scratch layer, filled with the cover image or gray,
 * and punches transparent strokes into it as the finger moves. resetLayer rebuilds the layer
 * whenever the size or the cover changes. onTouchEvent erases along a smoothed path. On each lift,
 * scratchedRatio decides whether to fire onCleared, after which touches are ignored.
 */
package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The lottery's scratch card: a cover image drawn over whatever lies behind the view, erased
 * along the finger's path. Tells the screen when dragging starts/stops (onDragState) and, once,
 * when enough of the cover is gone (onCleared).
 */
class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var coverImage: Bitmap? = null
    /**
     * Drawn in onDraw. Erased areas are transparent, so whatever lies behind the view shows
     * through.
     */
    private var scratchLayer: Bitmap? = null
    private var scratchCanvas: Canvas? = null
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var cleared = false

    private var onDragState: ((Boolean) -> Unit)? = null
    private var onCleared: (() -> Unit)? = null

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // CLEAR sets the stroked pixels of the layer to transparent. The width is 40 dp, for
        // example 120 px at density 3.
        strokeWidth = 40f * resources.displayMetrics.density
    }
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun setCoverImage(bitmap: Bitmap?) {
        coverImage = bitmap
        cleared = false
        // Before layout, width and height are 0 and resetLayer does nothing; onSizeChanged then
        // builds the layer with this cover.
        resetLayer(width, height)
        invalidate()
    }

    fun setOnDragState(listener: (Boolean) -> Unit) {
        onDragState = listener
    }

    fun setOnCleared(listener: () -> Unit) {
        onCleared = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new size makes a new, full layer, so earlier scratches are covered again.
        resetLayer(w, h)
    }

    private fun resetLayer(w: Int, h: Int) {
        if (w <= 0 || h <= 0) return
        val layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(layer)
        val cover = coverImage
        if (cover != null) {
            // The cover is stretched over the whole view, whatever its own aspect ratio.
            canvas.drawBitmap(cover, null, Rect(0, 0, w, h), bitmapPaint)
        } else {
            canvas.drawColor(Color.GRAY)
        }
        scratchLayer = layer
        scratchCanvas = canvas
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        scratchLayer?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cleared) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                onDragState?.invoke(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves to the midpoint between the last and current points, with the last point
                // as control, which smooths the line. The whole path, growing since the down
                // event, is stroked again on each move.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                scratchCanvas?.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scratchCanvas?.drawPath(path, erasePaint)
                path.reset()
                invalidate()
                onDragState?.invoke(false)
                // Checked only on lift or cancel, so the card clears at the end of a stroke, never
                // mid-drag.
                if (scratchedRatio() >= CLEAR_RATIO) {
                    cleared = true
                    onCleared?.invoke()
                }
            }
        }
        return true
    }

    /** The share of the cover already erased, sampled on a coarse grid. */
    private fun scratchedRatio(): Float {
        val layer = scratchLayer ?: return 0f
        val step = SAMPLE_STEP
        var total = 0
        var clear = 0
        var y = 0
        // Samples every SAMPLE_STEP px in both directions. A 100×50 layer gives 10×5 = 50 samples,
        // and 30 transparent ones make 0.6, which reaches CLEAR_RATIO.
        while (y < layer.height) {
            var x = 0
            while (x < layer.width) {
                total++
                if (Color.alpha(layer.getPixel(x, y)) == 0) clear++
                x += step
            }
            y += step
        }
        return if (total == 0) 0f else clear.toFloat() / total
    }

    companion object {
        /** Share of the cover that has to be scratched off for the card to count as cleared. */
        private const val CLEAR_RATIO = 0.6f
        private const val SAMPLE_STEP = 10
    }
}
