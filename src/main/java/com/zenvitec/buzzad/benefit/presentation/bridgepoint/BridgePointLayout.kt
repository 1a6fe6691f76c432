/*
 * Draws the reward grid as vertical rows of cells and keeps each cell's view state. setTotal
 * rebuilds the rows for a point total, applyCustomRewardIcon gives each cell its own copy of a
 * state-list drawable, and markPointsActive sets the selected and activated flags that the
 * drawable turns into icons.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.base.R

class BridgePointLayout : LinearLayout {
    /**
     * Kept so that setTotal can reapply the icon to cells it creates after the icon was set.
     */
    private var customRewardIcon: StateListDrawable? = null

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initLayout()
    }

    private fun initLayout() {
        orientation = VERTICAL
    }

    fun applyCustomRewardIcon(stateListDrawable: StateListDrawable) {
        this.customRewardIcon = stateListDrawable
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is LinearLayout) {
                for (j in 0 until child.childCount) {
                    (child.getChildAt(j) as ImageView).apply {
                        // Each cell gets a new drawable from the shared constant state, so its
                        // state stays its own; each view in a row must be an ImageView or the cast
                        // throws.
                        setImageDrawable(stateListDrawable.mutate().constantState?.newDrawable())
                    }
                }
            }
        }
    }

    fun markPointsActive(numbers: Int) {
        var index = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is LinearLayout) {
                for (j in 0 until child.childCount) {
                    child.getChildAt(j).apply {
                        // Cells are counted across rows in order, and the first numbers of them
                        // are selected.
                        isSelected = index < numbers
                    }

                    index++

                    child.getChildAt(j).apply {
                        // Only the last cell of the last row is activated.
                        isActivated = (i == childCount - 1) && (j == child.childCount - 1)
                    }
                }
            }
        }
    }

    fun setTotal(context: Context, amount: Int) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)


        // Each row is treated as five cells. For example, amount 12 gives two full rows, plus a
        // row with its first three cells removed so that two remain.
        val numberOfRows = amount / 5
        for (i in 0 until numberOfRows) {
            inflater.inflate(R.layout.bz_bridge_point_layout, this)
        }
        val remainingItems = amount % 5
        if (remainingItems > 0) {
            // Inflated without attaching, so the row can be trimmed before it is added.
            val lastRow = inflater.inflate(R.layout.bz_bridge_point_layout, this, false) as LinearLayout
            for (i in 0 until 5 - remainingItems) {
                lastRow.removeViewAt(0)
            }
            addView(lastRow)
        }

        customRewardIcon?.let {
            applyCustomRewardIcon(it)
        }
    }
}
