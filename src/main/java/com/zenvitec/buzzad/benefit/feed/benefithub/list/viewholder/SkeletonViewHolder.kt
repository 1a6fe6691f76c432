/*
 * Renders a placeholder row using the ad item layout. It paints the media area gray and fixes its
 * height at 180 dp, and it ignores the item and the position. unbind has nothing to release.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

internal class SkeletonViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemAdBinding,
) : BenefitHubListViewHolder(binding.root) {
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, at density 2.625,
     * 180 dp gives 472.5 + 0.5 = 473 px.
     */
    private fun Int.dpToPx(): Int = (this * appContext.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Read from the BuzzAdBenefitBase singleton on each access, so the holder needs no Context of
     * its own.
     */
    private val appContext: Context
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext

    override fun bind(
        item: FeedListItem,
        position: Int,
    ) {
        binding.adMediaView.setBackgroundColor(
            ContextCompat.getColor(
                appContext,
                R.color.zenvitec_color_gray_100,
            ),
        )
        // LinearLayout params only take effect when the media view's parent is a LinearLayout.
        binding.adMediaView.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                180.dpToPx(),
            )
    }

    override fun unbind() = Unit
}
