/*
 * A bottom-sheet-styled dialog that shows the tutorial pager. `onCreate` makes it cancelable and
 * styles its window. `showTutorial` is the entry point: it shows the dialog, widens the window to
 * full screen, then sets a freshly inflated layout and wires the pager. The pager scrolls
 * horizontally, snaps one page at a time and draws a dot indicator. Tapping the content root or
 * outside the dialog dismisses it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zenvitec.booster.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedDialogTutorialBinding
import com.zenvitec.buzzresource.CirclePagerIndicatorDecoration

class TutorialDialog(
    private val context: Context,
) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Together with setCancelable, this lets both a back press and a touch outside dismiss the
        // dialog.
        this.setCanceledOnTouchOutside(true)
        setCancelable(true)

        window?.setBackgroundDrawableResource(com.zenvitec.buzzresource.R.color.zenvitec_transparent_color)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
        window?.setDimAmount(0.3f)
    }

    fun showTutorial() {
        // Called first because Dialog.show() runs onCreate on the first call, so the window
        // styling is in place before the size is changed below.
        this.show()
        val layoutParams =
            WindowManager.LayoutParams().also {
                // Copying keeps the attributes already set, such as animations and dim amount, and
                // only overrides width and height.
                it.copyFrom(window?.attributes)
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        window?.attributes = layoutParams

        // Each call inflates a new layout and builds a new adapter, so calling showTutorial again
        // starts from the first page.
        val layoutInflater = ZenvitecFeedDialogTutorialBinding.inflate(layoutInflater)
        setContentView(layoutInflater.root)
        setupViews(layoutInflater)
    }

    private fun setupViews(binding: ZenvitecFeedDialogTutorialBinding) {
        // A tap anywhere on the root, not only outside it, closes the tutorial.
        binding.root.setOnClickListener {
            this.dismiss()
        }

        val adapter = TutorialAdapter()
        val items =
            listOf(
                TutorialItem(0),
                TutorialItem(1),
                TutorialItem(2),
            )
        adapter.submitList(items)

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(
            CirclePagerIndicatorDecoration(
                ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_benefit_hub_text_supportive),
                ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_benefit_hub_border_default),
            ),
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Snapping makes each horizontal fling settle on exactly one page, which the indicator
        // decoration then marks.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    }
}
