/*
 * Draws daily step counts as vertical bars in a custom View. setChartData stores the list,
 * computes its maximum and the last index holding it, then invalidates so onDraw runs. onDraw lays
 * out 7 bars in week mode or 30 in month mode, with the end of the data aligned to today. For each
 * bar it draws the bar, an optional rotated value label and a date legend, and it draws the
 * baseline at the end. The shared calendar and date fields are rewritten for every bar before that
 * bar's legend is drawn.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.pop.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Chart View that shows pedometer history in bars
 * It supports two modes, week and month, and it shows a history of last 7 days for week mode, and last 30 days for month mode.
 */
internal class BarChartView : View {
    /**
     * Read from the bz_pop_bar_chart_mode attribute. Any value other than WEEK or MONTH draws 7
     * bars with no value labels and no legends.
     */
    var mode: String? = null
    var maxValue: Long = 0
    var minValue: Long = 0
    /**
     * Index into data of the last entry equal to maxValue; month mode uses it to pick the single
     * labelled bar.
     */
    var maxIndex = 0

    val WEEK : String = "week"
    val MONTH : String = "month"
    val TAG : String = "BarChartView"

    val paintAxisX = Paint()
    val paintAxisXHalf = Paint()
    val paintAxisXHalfText = Paint()
    val paintBar = Paint()
    val paintLegend = Paint()
    val paintDataLabel = Paint()
    val paintBarDisabled = Paint()
    val paintDataLabelDisabled = Paint()

    var data: ArrayList<Long> = ArrayList()

    /**
     * Reused for every bar: the loop sets calendar and date first, then drawLegend formats date.
     */
    val calendar: Calendar = Calendar.getInstance()
    val date = Date()
    val formatLegendWeek = SimpleDateFormat("EEE", Locale.getDefault())
    val formatLegendMonth = SimpleDateFormat("M.d", Locale.getDefault())

    val path = Path()
    val textBounds = Rect()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        val a = context.theme.obtainStyledAttributes(
                set,
                R.styleable.BarChartView, 0, 0
        )
        mode = a.getString(R.styleable.BarChartView_bz_pop_bar_chart_mode)
        a.recycle()
        initPaints(context)
    }

    private fun drawAxisWithLabel(margin : Float, canvas : Canvas?) {
        // Labels the dashed half-height line with maxValue / 2 using integer division. For
        // example, a max of 5000 gives 2500, shown as "2k", and a max of 800 gives "400".
        val value = maxValue / 2
        val legend: String =
                if (value >= 1000) {
                    (value / 1000).toString() + "k"
                } else {
                    value.toString()
                }
        paintAxisXHalfText.getTextBounds(legend, 0, legend.length, textBounds)
        val x = width - margin + dpToPx(context, 6f)
        val y = height / 2.0f + dpToPx(context, 6f)
        path.reset()
        // Half the view height is exactly where a value of maxValue / 2 lands in drawBar: (1 -
        // 0.5) * 0.6h + 0.2h = 0.5h.
        path.moveTo(0f, height / 2.0f)
        path.lineTo(width - margin, height / 2.0f)
        canvas?.drawPath(path, paintAxisXHalf)
        canvas?.save()
        // Rotates the text -45 degrees around its anchor, 6dp right of the chart area; save and
        // restore keep the rotation from affecting later drawing.
        canvas?.rotate(-45f, x, y)
        canvas?.drawText(legend, x, y, paintAxisXHalfText)
        canvas?.restore()
    }

    /**
     * Draws bar also draws label (line chart point number) if needed
     */
    private fun drawBar(barChartDataValue: Long, baseLineHeight: Float, canvas: Canvas?, dataX: Float, dataOrder: Int) {
        // Heights are canvas y values that grow downward, so a bar runs up from the baseline at
        // 0.8h to a point between 0.8h and 0.2h. With h = 100 and maxValue 1000, a value of 500
        // ends at (1 - 0.5) * 60 + 20 = 50 and a value of 1000 ends at 20. A zero bar ends 5dp
        // above the baseline and uses the grey disabled paint.
        val paintDrawingStep = if (barChartDataValue == 0L) paintBarDisabled else paintBar
        val paintOfDataLabel = if (barChartDataValue == 0L) paintDataLabelDisabled else paintDataLabel
        // minimum data is 5dp so zero data can be seen.

        val calculatedDataHeight =
            if (barChartDataValue == 0L) baseLineHeight - dpToPx(context, 5f)
            else (1 - (barChartDataValue.toFloat() / maxValue)) * (baseLineHeight - (height - baseLineHeight)) +
                    (height - baseLineHeight)

        canvas?.drawLine(dataX, baseLineHeight, dataX, calculatedDataHeight, paintDrawingStep)
        drawDataLabel(barChartDataValue, canvas, dataX, paintOfDataLabel, calculatedDataHeight, dataOrder)
    }

    /**
     * Draws data label(line chart point's text) in bar chart if needed
     */
    private fun drawDataLabel(
            barChartDataValue: Long,
            canvas: Canvas?,
            dataX: Float,
            paintOfDataLabel: Paint,
            calculatedDataHeight: Float,
            dataOrder: Int
    ) {
        // Week mode labels every bar; month mode labels only the bar that shows data[maxIndex].
        if (mode == WEEK) {
            // draws all label in week mode
            val calculatedDataLabelHeight = calculatedDataHeight - 10f
            canvas?.save()
            canvas?.rotate(-45f, dataX, calculatedDataLabelHeight)
            canvas?.drawText(barChartDataValue.toString(), dataX, calculatedDataLabelHeight, paintOfDataLabel)
            canvas?.restore()
        } else if (mode == MONTH && maxIndex == dataOrder - (30 - data.size)) {
            // draws max label in month mode
            val calculatedDataLabelHeight = calculatedDataHeight - 10f
            canvas?.save()
            canvas?.rotate(-45f, dataX, calculatedDataLabelHeight)
            canvas?.drawText(barChartDataValue.toString(), dataX, calculatedDataLabelHeight, paintOfDataLabel)
            canvas?.restore()
        }
    }

    /**
     * Init UI and stuff like color, height, text style, style.
     */
    private fun initPaints(context: Context) {
        // X axis line
        paintAxisX.strokeWidth = dpToPx(context, 1f).toFloat()
        paintAxisX.color = ContextCompat.getColor(context, R.color.bzv_gray_light)

        paintAxisXHalf.strokeWidth = dpToPx(context, 1f).toFloat()
        paintAxisXHalf.color = ContextCompat.getColor(context, R.color.bzv_gray_lighter)
        paintAxisXHalf.style = Paint.Style.STROKE
        paintAxisXHalf.pathEffect = DashPathEffect(floatArrayOf(2.5f, 2.5f), 0f)

        paintAxisXHalfText.color = ContextCompat.getColor(context, R.color.bzv_gray_light)
        paintAxisXHalfText.isAntiAlias = true
        paintAxisXHalfText.textSize = dpToPx(context, 8f).toFloat()
        // Legend
        paintLegend.isAntiAlias = true
        paintLegend.textSize = dpToPx(context, 9f).toFloat()
        paintLegend.textAlign = Paint.Align.CENTER
        paintLegend.color = ContextCompat.getColor(context, R.color.bzv_gray_darker)
        // Bar
        paintBar.color = ContextCompat.getColor(context, R.color.bzv_status_best)
        paintBar.strokeWidth = dpToPx(context, 2.2f).toFloat()
        paintBarDisabled.color = ContextCompat.getColor(context, R.color.bzv_gray_lighter)
        paintBarDisabled.strokeWidth = dpToPx(context, 2.2f).toFloat()
        // Data label
        paintDataLabel.color = ContextCompat.getColor(context, R.color.bzv_status_best)
        paintDataLabel.isAntiAlias = true
        paintDataLabel.textSize = dpToPx(context, 8f).toFloat()
        paintDataLabelDisabled.color = ContextCompat.getColor(context, R.color.bzv_gray_light)
        paintDataLabelDisabled.isAntiAlias = true
        paintDataLabelDisabled.textSize = dpToPx(context, 8f).toFloat()
    }

    /**
     * Draws date format under x axis. It varies in 7 days(full) and 30 days(one out of 7).
     */
    private fun drawLegend(canvas: Canvas?, dataX: Float, baseLineHeight: Float, dataOrder: Int) {
        // Week mode gives every bar an abbreviated weekday. Month mode labels only bars 0, 7, 14,
        // 21 and 28, using month.day.
        if (mode == WEEK) {
            val text = formatLegendWeek.format(date)
            drawLegendText(text, canvas, dataX, baseLineHeight)
        } else if (mode == MONTH && dataOrder % 7 == 0) {
            val text = formatLegendMonth.format(date)
            drawLegendText(text, canvas, dataX, baseLineHeight)
        }
    }

    /**
     * Draws the legend text below the baseline.
     */
    private fun drawLegendText(
            legend: String,
            canvas: Canvas?,
            dataX: Float,
            baseLineHeight: Float
    ) {
        // Ascent is negative, so subtracting descent + ascent moves the text below the baseline by
        // about its height. CHART_MARGIN_BOTTOM then adds a further 20 raw pixels.
        canvas?.drawText(
                legend,
                dataX,
                baseLineHeight - (paintLegend.descent() + paintLegend.ascent()) + CHART_MARGIN_BOTTOM,
                paintLegend
        )
    }

    /**
     * Scans from the last element toward the first and stops at the first match. With [3, 9, 2, 9]
     * and maxValue 9, maxIndex becomes 3. Empty data leaves maxIndex unchanged.
     */
    private fun findMaxIndex(data: ArrayList<Long>) {
        var i = data.size - 1
        if (i >= 0) {
            while (true) {
                val dataItem = data[i--]
                if (dataItem != null && dataItem == maxValue) {
                    maxIndex = i + 1
                    break
                }
                if (i < 0) {
                    break
                }
            }
        }
    }

    override fun onDraw( canvas: Canvas) {
        super.onDraw(canvas)
        // Until data is set, nothing is drawn, not even the baseline.
        if (data.isEmpty()) return
        // baseline (Y)
        val baseLineHeight = height * CHART_HEIGHT_PERCENT
        // left and right margin (X)
        val margin = width * CHART_MARGIN_PERCENT
        // With a width of 1000, each margin is 100 and the bars span x = 100 to 900. Week mode
        // spaces them 800 / 6 ≈ 133.3 apart, and month mode 800 / 29.
        val availableWidth = width - margin * 2
        // The week mode has 7 bars, the month mode 30.
        val maxDataIndex: Int =
                when (mode) {
                    WEEK -> 7
                    MONTH -> 30
                    else -> 7
                }

        if (mode == MONTH) {
            drawAxisWithLabel(margin, canvas)
        }

        if (maxDataIndex > 0) {
            for (i in 0 until maxDataIndex) {
                // set date for legend
                calendar.timeInMillis = System.currentTimeMillis()
                // Bar i is dated (maxDataIndex - i - 1) days before now, so the last bar is today
                // and the first week-mode bar is six days ago.
                calendar.add(
                        Calendar.DAY_OF_MONTH, -(maxDataIndex - i - 1)
                )
                date.time = calendar.timeInMillis
                // bar drawing
                val increase = availableWidth / (maxDataIndex - 1f)
                // calculate dataX according to increase and i
                val dataX = margin + increase * i

                var dataValue : Long = 0

                // Aligns the data to the right, ending today. In week mode with 5 entries, bars 0
                // and 1 are zero and bars 2 to 6 show data[0..4]. With 10 entries the offset is
                // negative, so the bars show data[3..9], the last seven.
                try {
                    // missing leading days are drawn as zero
                    dataValue = if (data.size < maxDataIndex && maxDataIndex - data.size > i) 0 else data[i - (maxDataIndex - data.size)]
                } catch (e : IndexOutOfBoundsException) {
                    return // exit onDraw if the data cannot be mapped to the bars
                }

                drawBar(dataValue, baseLineHeight, canvas, dataX, i)
                // set legend (date format)
                drawLegend(canvas, dataX, baseLineHeight, i)
            }
        }

        drawBaseline(canvas, baseLineHeight)
    }

    fun setChartData(data: ArrayList<Long>) {
        this.data = data
        // An empty list gives 0 for both, and findMaxIndex then leaves maxIndex as it was.
        maxValue = data.maxOrNull() ?: 0
        minValue = data.minOrNull() ?: 0
        findMaxIndex(data)
        invalidate()
    }

    /**
     * Recolors only the enabled bars and their labels; zero bars keep the grey paints. The change
     * appears on the next redraw because no invalidate is made here.
     */
    fun setColor(color: Int) {
        paintBar.color = color
        paintDataLabel.color = color
    }

    private fun dpToPx(context: Context, dpValue: Float): Int {
        val d = context.resources.displayMetrics.density
        // Adds 0.5 to round to the nearest pixel. For example, 2.2dp at density 3 gives 6.6 + 0.5
        // = 7.1, which truncates to 7.
        return (dpValue * d + 0.5f).toInt()
    }

    private fun drawBaseline(canvas: Canvas?, baseLineHeight: Float) {
        canvas?.drawLine(0f, baseLineHeight, width.toFloat(), baseLineHeight, paintAxisX)
    }

    companion object {
        /**
         * Puts the baseline at 80% of the height and keeps 10% of the width as a margin on each
         * side.
         */
        private const val CHART_HEIGHT_PERCENT = 0.8f
        private const val CHART_MARGIN_BOTTOM = 20f
        private const val CHART_MARGIN_PERCENT = 0.1f
    }
}
