/*
 * Provides a two-label Checkable switch built from an inflated layout that holds textDefault,
 * textSimple and a thumb view. A click on the inner constraint layout calls toggle, which goes
 * through setChecked. setChecked recolors the background drawable and the labels, moves the thumb
 * under the chosen label with an animated constraint change, and then notifies the listener. The
 * state starts unchecked, and init only applies the colors, so the thumb's first position comes
 * from the layout.
 */
package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.ViewTextableSwitchBinding
import inc.selsaren.passicon.extensions.dp

class TextableSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    Checkable {

    private val binding =
        ViewTextableSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The same drawable instance is set as this view's background and is recolored in place by
     * updateColors.
     */
    private val thumbDrawable: ShapeDrawable =
        ShapeDrawable(
            RoundRectShape(
                FloatArray(8) { 6.dp }, // 각 모서리의 라운드 크기를 설정
                null,
                null
            )
        ).apply {
            paint.color = Color.WHITE // 배경색 설정
            paint.style = Paint.Style.FILL // 배경을 채우는 스타일
        }
    private var checked: Boolean = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        isClickable = true
        isFocusable = true
        background = thumbDrawable

        // Initialize default state
        updateColors()

        // Handle click event
        binding.constraintLayout.setOnClickListener(::toggleOnClick)
    }

    private fun toggleOnClick(view: View) {
        this.toggle()
    }

    private fun updateColors() {
        if (checked) {
            thumbDrawable.paint.color = Color.parseColor("#A578FF")
            binding.textDefault.setTextColor(Color.WHITE)
            binding.textSimple.setTextColor(Color.parseColor("#A578FF"))
        } else {
            thumbDrawable.paint.color = Color.parseColor("#A2A2A2")
            binding.textDefault.setTextColor(Color.parseColor("#A2A2A2"))
            binding.textSimple.setTextColor(Color.WHITE)
        }
    }

    /**
     * Cloning the inner layout keeps all of its current constraints, so only the thumb's start and
     * end anchors change. Starting the delayed transition before applyTo is what makes the move
     * animate.
     */
    private fun updateThumbConstraints(animated: Boolean) {
        val constraintSet = ConstraintSet().apply {
            clone(binding.constraintLayout)
            if (checked) { // TRUE
                connect(R.id.thumb, ConstraintSet.START, R.id.textSimple, ConstraintSet.START, 0)
                connect(R.id.thumb, ConstraintSet.END, R.id.textSimple, ConstraintSet.END, 0)
            } else { // FALSE
                connect(R.id.thumb, ConstraintSet.START, R.id.textDefault, ConstraintSet.START, 0)
                connect(R.id.thumb, ConstraintSet.END, R.id.textDefault, ConstraintSet.END, 0)
            }
        }

        if (animated) {
            TransitionManager.beginDelayedTransition(binding.constraintLayout)
        }
        constraintSet.applyTo(binding.constraintLayout)
    }

    override fun isChecked(): Boolean = checked

    /**
     * Assigning the same value does nothing and fires no callback. The listener runs only after
     * the colors and thumb position have been updated.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            updateColors()
            updateThumbConstraints(true)
            onCheckedChangeListener?.onCheckedChanged(this, this.checked)
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Only one listener is kept; setting a new one replaces the previous one.
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, isChecked: Boolean)
    }


    companion object
}
