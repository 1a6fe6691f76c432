/*
 * Supplies the fixed tutorial pages to a RecyclerView. `getItemViewType` returns the position, so
 * each page index is its own view type. `onCreateViewHolder` inflates the layout for that index
 * and fills it at creation, loading the image with Glide and, on the first page, building a partly
 * coloured title. Because all content is set at creation, `onBindViewHolder` is empty. Items are
 * diffed by plain equality.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedTutorialItem1stBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedTutorialItem2ndBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedTutorialItem3rdBinding
import com.bumptech.glide.Glide

class TutorialAdapter : ListAdapter<TutorialItem, RecyclerView.ViewHolder>(TutorialItemDiffUtil) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types 0, 1 and 2 map to the three pages; any other value, such as a fourth
        // position, gets the first layout with no image or title set.
        val binding =
            when (viewType) {
                0 -> {
                    ZenvitecFeedTutorialItem1stBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply {
                            Glide
                                .with(image)
                                .load(R.drawable.zenvitec_feed_mission_pack_onboarding_1)
                                .into(image)
                            // Built as: the first line plus a newline, then the highlighted text
                            // in the brand colour, then the rest of the second line uncoloured.
                            title1st.text =
                                SpannableStringBuilder()
                                    .append(root.context.getString(R.string.zenvitec_feed_mission_pack_tutorial_1_1st_line) + "\n")
                                    .apply {
                                        val color =
                                            ContextCompat.getColor(
                                                root.context,
                                                com.zenvitec.buzzresource.R.color.zenvitec_benefit_hub_brand_primary,
                                            )
                                        val colorSpan = ForegroundColorSpan(color)
                                        // Captured before appending, so the span starts exactly at
                                        // the highlighted text; if the first line were 5
                                        // characters, position is 6 (5 plus the newline).
                                        val position = this.length
                                        this.append(root.context.getString(R.string.zenvitec_feed_mission_pack_tutorial_1_2nd_line_primary))
                                        // SPAN_INCLUSIVE_EXCLUSIVE makes the span end where the
                                        // highlighted text ends, so the next append stays
                                        // uncoloured.
                                        this.setSpan(colorSpan, position, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }.append(
                                        root.context.getString(R.string.zenvitec_feed_mission_pack_tutorial_1_2nd_line),
                                    )
                        }
                }

                1 -> {
                    ZenvitecFeedTutorialItem2ndBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply {
                            Glide
                                .with(image)
                                .load(R.drawable.zenvitec_feed_mission_pack_onboarding_2)
                                .into(image)
                        }
                }

                2 -> {
                    ZenvitecFeedTutorialItem3rdBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply {
                            Glide
                                .with(image)
                                .load(R.drawable.zenvitec_feed_mission_pack_onboarding_3)
                                .into(image)
                        }
                }

                else -> {
                    ZenvitecFeedTutorialItem1stBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
            }

        // The holder keeps no reference to the binding, since nothing is rebound later.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    /**
     * Each position has its own view type, so RecyclerView never reuses one page's view for
     * another page.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Left empty because each page's content is set once when its view is created.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
    }

    companion object

    /**
     * TutorialItem equality depends only on its position, so both identity and content checks
     * reduce to comparing indices.
     */
    object TutorialItemDiffUtil : DiffUtil.ItemCallback<TutorialItem>() {
        override fun areItemsTheSame(
            oldItem: TutorialItem,
            newItem: TutorialItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TutorialItem,
            newItem: TutorialItem,
        ): Boolean = oldItem == newItem
    }
}
