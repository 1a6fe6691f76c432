package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Header row of the planet chart, gallery and video lists: shows one step (a date or an episode
 * title) out of a list, with previous / next arrows. Choosing a step reports its index to the
 * [OnStepSelectedListener]. Written from its callers (ChartAdapter, GalleryAdapter, VideoAdapter).
 */
class StepSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnStepSelectedListener {
        fun onStepSelected(position: Int)
    }

    private val prev = ImageView(context)
    private val next = ImageView(context)
    private val label = TextView(context)
    private var steps: List<String> = emptyList()
    private var listener: OnStepSelectedListener? = null

    /** The index of the step shown. */
    var selectedPosition = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        prev.setImageResource(android.R.drawable.ic_media_previous)
        next.setImageResource(android.R.drawable.ic_media_next)
        label.gravity = Gravity.CENTER
        addView(prev)
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(next)
        prev.setOnClickListener { select(selectedPosition - 1) }
        next.setOnClickListener { select(selectedPosition + 1) }
    }

    fun setOnStepSelectedListener(listener: OnStepSelectedListener?) {
        this.listener = listener
    }

    /** Shows the steps with [position] selected, without reporting it. */
    fun setList(list: List<String>?, position: Int) {
        steps = list ?: emptyList()
        selectedPosition = position.coerceIn(0, maxOf(steps.size - 1, 0))
        update()
    }

    private fun select(position: Int) {
        if (position < 0 || position >= steps.size || position == selectedPosition) return
        selectedPosition = position
        update()
        listener?.onStepSelected(position)
    }

    private fun update() {
        label.text = steps.getOrNull(selectedPosition) ?: ""
        prev.visibility = if (selectedPosition > 0) VISIBLE else INVISIBLE
        next.visibility = if (selectedPosition < steps.size - 1) VISIBLE else INVISIBLE
    }
}
