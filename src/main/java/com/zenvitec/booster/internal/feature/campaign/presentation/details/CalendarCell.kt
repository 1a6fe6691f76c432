/*
 * Renders one square cell of a calendar grid: a day number or header text, an optional icon that
 * replaces the number, and a bottom caption, all drawn over a bordered shape background. Callers
 * fill it with bindCalendarDate, bindCalendarHeader or bindText. They may then call
 * highlightBackground or highlightStroke, which overwrite the text colour the bind call chose, so
 * highlights must come after binding. setSize scales the box, the icon and both text sizes from
 * one pixel value.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class CalendarCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    companion object
    /**
     * Set by the injection in init. addIcon needs it for non-empty URLs.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding =
        BstItemCalendarCellBinding.inflate(layoutInflater, this, true)

    private val overlayTextColor = ContextCompat.getColor(context, R.color.bst_text_overlay)
    private val disabledTextColor = ContextCompat.getColor(context, R.color.bst_text_disabled)
    private val defaultTextColor = ContextCompat.getColor(context, R.color.bst_text_default)
    private val supportiveTextColor = ContextCompat.getColor(context, R.color.bst_text_supportive)

    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Sets the shape background that both highlight methods cast to GradientDrawable. A
        // background of another drawable type would make those casts fail.
        binding.cellLayout.setBackgroundResource(R.drawable.bst_shape_rect_border)
    }

    private fun isOutOfRange(
        calendarDate: CalendarDate,
        startDate: CalendarDate,
        endDate: CalendarDate?,
    ): Boolean {
        // A null endDate leaves the range open at the end, so only dates before startDate count as
        // out of range.
        return (endDate != null && calendarDate.isAfterOf(endDate)) || calendarDate.isBeforeOf(
            startDate,
        )
    }

    fun addBottomText(text: String, textColor: Int) {
        binding.bottomTextView.text = text
        binding.bottomTextView.setTextColor(textColor)
    }

    fun addIcon(highlightIconUrl: String?) {
        binding.highlightIconImageView.visibility = View.VISIBLE
        // The day number is hidden rather than drawn beside the icon.
        binding.dayTextView.visibility = View.GONE

        // A null or empty URL falls back to the bundled point drawable and skips the image loader.
        if (highlightIconUrl.isNullOrEmpty()) {
            binding.highlightIconImageView.setImageResource(R.drawable.bst_ic_point)
        } else {
            imageLoader.loadImage(binding.highlightIconImageView, highlightIconUrl)
        }
    }

    fun bindCalendarDate(
        calendarDate: CalendarDate,
        startDate: CalendarDate,
        endDate: CalendarDate?,
    ) {
        val day = calendarDate.day
        binding.dayTextView.text = day.toString()
        if (isOutOfRange(calendarDate, startDate, endDate)) {
            binding.dayTextView.setTextColor(disabledTextColor)
        } else {
            binding.dayTextView.setTextColor(defaultTextColor)
        }
    }

    fun bindCalendarHeader() {
        binding.dayTextView.setTextColor(supportiveTextColor)
    }

    fun bindText(text: String) {
        binding.dayTextView.text = text
        binding.dayTextView.setTextColor(disabledTextColor)
    }

    fun highlightBackground(color: Int) {
        val shape = binding.cellLayout.background as GradientDrawable
        // mutate gives this cell its own drawable state, so the colour change does not spread to
        // other cells built from the same resource.
        shape.mutate()
        shape.setColor(color)
        binding.dayTextView.setTextColor(overlayTextColor)
    }

    fun highlightStroke(color: Int) {
        val shape = binding.cellLayout.background as GradientDrawable
        shape.mutate()
        // The stroke width 3 is in pixels, and the day text takes the stroke colour.
        shape.setStroke(3, color)
        binding.dayTextView.setTextColor(color)
    }

    fun setSize(size: Int) {
        val lp = LinearLayout.LayoutParams(size, size)
        binding.cellLayout.setLayoutParams(lp)

        // For a size of 90 px, the icon is 60 px, the day text is 36 px and the bottom text is
        // 22.5 px.
        val iconSize = (size / 1.5).toInt()

        val iconLp = binding.highlightIconImageView.getLayoutParams()
        iconLp.height = iconSize
        iconLp.width = iconSize
        binding.highlightIconImageView.setLayoutParams(iconLp)

        binding.dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2.5f)
        binding.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4f)
    }
}
