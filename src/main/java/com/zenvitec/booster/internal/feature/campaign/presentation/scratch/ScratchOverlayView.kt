/*
 * Draws a scratch-off cover into an off-screen bitmap and erases it along the user's finger.
 * onSizeChanged paints the cover, and touch events build a path that is burned into the bitmap
 * with a CLEAR paint. onDraw then shows the bitmap. While a touch is active, a timer on the io
 * scheduler samples the bitmap and pushes the cleared fraction into a subject exposed by
 * revealedPercent. The bitmap and canvas are shared with that thread, so each access to them is
 * wrapped in synchronized(this).
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.disposables.Disposable
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.math.abs
import io.reactivex.rxjava3.core.Observable

class ScratchOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Created in onSizeChanged, so drawing, touching or calling reveal needs a completed layout
     * first.
     */
    private lateinit var mScratchBitmap: Bitmap
    private val bitmapPaint: Paint
    private val scratchPath: Path
    private lateinit var mCanvas: Canvas
    /**
     * Assigned on ACTION_DOWN. ACTION_UP, ACTION_CANCEL and reveal dispose it, so each needs a
     * prior ACTION_DOWN for this lateinit to be set.
     */
    private lateinit var disposableOfTrackingRevealedPercent: Disposable
    private val touchPath = Path()
    /**
     * When drawn into mCanvas, CLEAR sets covered pixels to transparent, so the red color has no
     * effect there.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.RED
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.BEVEL
        strokeCap = Paint.Cap.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = STROKE_WIDTH
    }
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private val backgroundPaint = Paint()
    private val textPaint = TextPaint()
    /**
     * Starts at 0, and each new subscriber gets the latest fraction at once.
     */
    private val revealedPercentSubject: BehaviorSubject<Float> =
        BehaviorSubject.createDefault(0f)
    /**
     * While false, every touch returns false, so nothing is erased and the event goes to other
     * handlers.
     */
    var scratchable = false

    init {
        scratchPath = Path()
        bitmapPaint = Paint(Paint.DITHER_FLAG)

        backgroundPaint.color = ContextCompat.getColor(context, R.color.bst_background_moderate)

        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.textSize = 16 * resources.displayMetrics.density
        textPaint.color = ContextCompat.getColor(context, R.color.bst_text_supportive)
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    // Every 100 ms, publishes the share of zero bytes in the scratch bitmap as the revealed percent.
    private fun subscribeRevealedPercent() {
        // Counts only zero alpha bytes. With ARGB_8888, each pixel has one alpha byte, so a fully
        // cleared 100x50 view gives 5000/5000 = 1.0. The value is a fraction from 0 to
        // 1. Corners outside the rounded rect start transparent, so the value is above 0 before
        // any scratch.
        val revealedPercentComputer = { _: Long ->
            val halfScratchBitmap = synchronized(this) {
                // Copies the bitmap under the lock, so counting runs on a snapshot while the UI
                // thread keeps erasing the original.
                Bitmap.createBitmap(
                    mScratchBitmap,
                    0,
                    0,
                    mScratchBitmap.width,
                    mScratchBitmap.height,
                )
            }
            var alphaCount = 0
            val byteBuffer = ByteBuffer.allocate(halfScratchBitmap.height * halfScratchBitmap.rowBytes)
            halfScratchBitmap.copyPixelsToBuffer(byteBuffer)
            val bytes = byteBuffer.array()
            bytes.forEachIndexed { index, alpha ->
                if (index % 4 == 3 && alpha == 0.toByte()) {
                    ++alphaCount
                }
            }

            revealedPercentSubject.onNext(alphaCount.toFloat() / (bytes.size / 4))
        }
        // Each ACTION_DOWN starts a new interval, which only up, cancel or reveal stop.
        disposableOfTrackingRevealedPercent = Observable
            .interval(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                revealedPercentComputer,
                // Errors are ignored.
                { _: Throwable -> }
            )
    }

    private fun startScratch(x: Float, y: Float) {
        scratchPath.reset()
        scratchPath.moveTo(x, y)
        lastX = x
        lastY = y
        subscribeRevealedPercent()
    }

    /**
     * Burns the segment up to the last point into the bitmap. It then restarts scratchPath at that
     * point, so the next segment joins without a gap.
     */
    private fun commitStroke() {
        scratchPath.lineTo(lastX, lastY)
        synchronized(this) {
            mCanvas.drawPath(scratchPath, strokePaint)
        }
        touchPath.reset()
        scratchPath.reset()
        scratchPath.moveTo(lastX, lastY)
    }

    /**
     * Moves under 4 px on both axes leave lastX and lastY unchanged. For example, from (10,10) a
     * move to (12,13) erases nothing. A move to (10,15) erases a curve to (10,12.5) and then a
     * line to (10,15).
     */
    private fun continueScratch(x: Float, y: Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)

        if (dx >= 4f || dy >= 4f) {
            scratchPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y

            commitStroke()
        }

        touchPath.reset()
        touchPath.addCircle(lastX, lastY, 30f, Path.Direction.CW)
    }

    /**
     * Sampling stops here, so the subject keeps the last fraction it published.
     */
    private fun stopScratch() {
        commitStroke()
        disposableOfTrackingRevealedPercent.dispose()
    }

    /**
     * Between commits, scratchPath holds only its start point, so the bitmap carries nearly all of
     * the erased state.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(mScratchBitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(scratchPath, strokePaint)
    }

    /**
     * Each size change rebuilds the cover from the beginning, so earlier erasing is lost and the
     * sampler reads the new bitmap.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        synchronized(this) {
            mScratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mCanvas = Canvas(mScratchBitmap)
            mCanvas.drawRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                12.toPxFloat(context),
                12.toPxFloat(context),
                backgroundPaint
            )

            // Aligned to the bottom-right corner, so a 40x30 image in a 100x50 view lands at
            // (60,20).
            val handImage = BitmapFactory.decodeResource(resources, R.drawable.bst_scratch_hand)
            mCanvas.drawBitmap(
                handImage,
                (mCanvas.width - handImage.width).toFloat(),
                (mCanvas.height - handImage.height).toFloat(),
                null,
            )
            // Subtracting half of descent+ascent centers the glyphs vertically, because ascent is
            // negative. With ascent -38 and descent 10, the baseline sits 14 px below the middle.
            mCanvas.drawText(
                "여기를 긁고 리워드를 받아가세요",
                mCanvas.width / 2f,
                mCanvas.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scratchable) {
            return false
        }
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startScratch(x, y)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                continueScratch(x, y)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                stopScratch()
                invalidate()
            }

            // Stops sampling without committing the pending segment or redrawing.
            MotionEvent.ACTION_CANCEL -> {
                disposableOfTrackingRevealedPercent.dispose()
            }

            else -> return false
        }
        return true
    }

    fun reveal() {
        val centerX = left + width / 2
        val centerY = top + height / 2

        left = centerX - (width / 2)
        top = centerY - (height / 2)

        right = left + width
        bottom = top + height

        // CLEAR makes the rectangle below transparent across the whole bitmap. The subject is not
        // updated here, so it keeps the last sampled fraction.
        val clearPaint = Paint()
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        synchronized(this) {
            mCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), clearPaint)
        }

        invalidate()
        disposableOfTrackingRevealedPercent.dispose()
    }

    fun revealedPercent(): Observable<Float> = revealedPercentSubject

    companion object {
        /**
         * A raw pixel width given to strokePaint, so the erase width does not scale with screen
         * density.
         */
        const val STROKE_WIDTH = 72f
    }
}
