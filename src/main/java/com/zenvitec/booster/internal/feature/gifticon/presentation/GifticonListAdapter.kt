/*
 * Renders the gifticon list rows, styling each one by its state with colors taken from a brand
 * color theme. The two-argument submitList stores the theme before handing the list to
 * ListAdapter, so rows bound after that call read the new theme. DiffUtil matches rows by id and
 * rebinds only the rows whose content differs. Each view holder keeps the gifticon it last bound
 * and passes it to the click callback. Row backgrounds are GradientDrawables that are mutated per
 * row, so stroke and fill can change on one row without touching the others.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemGifticonBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

/**
 * The callback runs for a click on any bound row, whatever its state; the name does not restrict
 * it, and the caller decides what each state does.
 */
internal class GifticonListAdapter(
    private val onClickIdleItem: (Gifticon) -> Unit,
) : ListAdapter<Gifticon, GifticonListAdapter.GifticonViewHolder>(diffCallback) {
    /**
     * This field is shared by every holder through the inner class. Until the first two-argument
     * submitList, it holds the theme from the default config.
     */
    private var brandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifticonViewHolder {
        val binding =
            BstItemGifticonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return GifticonViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: GifticonViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position)!!)
    }

    /**
     * The theme is assigned before super.submitList because the diff and the binds it triggers run
     * later and read this field. A caller using the inherited one-argument submitList keeps
     * whatever theme was set last.
     */
    fun submitList(
        list: List<Gifticon>?,
        brandColorTheme: BrandColorTheme,
    ) {
        this.brandColorTheme = brandColorTheme
        super.submitList(list)
    }

    /**
     * The holder is inner so it can read the adapter's current brandColorTheme and onClickIdleItem
     * when it binds and when it is clicked.
     */
    inner class GifticonViewHolder(
        private val binding: BstItemGifticonBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This stays null until the first bind, so a click that arrives earlier is dropped by
         * onItemClick.
         */
        private var gifticon: Gifticon? = null

        init {
            // The background is set once per holder. strokeColor and backgroundColor cast it to
            // GradientDrawable, so this resource must stay a shape drawable or those casts throw.
            binding.rootView.setBackgroundResource(R.drawable.bst_shape_rect_border)

            binding.root.setOnClickListener {
                onItemClick()
            }
        }

        /**
         * The item is stored before styling so a click always reports the gifticon currently shown
         * in this row.
         */
        fun bind(gifticon: Gifticon) {
            this.gifticon = gifticon

            binding.titleTextView.text = gifticon.title
            setStyle(gifticon, brandColorTheme)
        }

        /**
         * Every branch sets the same views: tag, title, date, icon, divider, card stroke and fill,
         * and icon text. A recycled row therefore carries nothing over from the state it showed
         * before. For example, a row that was Published and is rebound as Used loses its
         * active-color stroke because Used sets the stroke to transparent.
         */
        private fun setStyle(
            gifticon: Gifticon,
            brandColorTheme: BrandColorTheme,
        ) {
            val context = binding.root.context
            val activeColor = brandColorTheme.getPrimaryColor(context)
            val activeSubtleColor = brandColorTheme.getSecondaryVariantColor(context)
            val textDefaultColor = ContextCompat.getColor(context, R.color.bst_text_default)
            val textSupportiveColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
            val backgroundSubtleColor = ContextCompat.getColor(context, R.color.bst_background_subtle)
            val textSubtleColor = ContextCompat.getColor(context, R.color.bst_text_subtle)
            val backgroundDefaultColor = ContextCompat.getColor(context, R.color.bst_background_default)
            val resources = binding.root.resources
            // Recycled views may still carry the dimmed icon of a canceled item.
            binding.iconImageView.alpha = 1f
            // The date text differs by state. Published and Expired format it with the
            // expired-date string, Idle uses the publishable-date string, and Used and Canceled
            // show the raw date.
            when (gifticon.state) {
                is Gifticon.State.Published -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_published)
                    binding.tagTextView.setTextColor(activeColor)
                    binding.tagView.setCardBackgroundColor(activeSubtleColor)
                    binding.titleTextView.setTextColor(textDefaultColor)
                    binding.limitDateTextView.text =
                        resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSubtleColor))
                    binding.dividerView.setBackgroundColor(backgroundSubtleColor)
                    // Published is the only state with a visible stroke; every other branch sets
                    // the stroke to transparent.
                    binding.rootView.strokeColor(activeColor)
                    binding.rootView.backgroundColor(backgroundDefaultColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_show)
                    binding.iconTextView.setTextColor(textSubtleColor)
                }

                is Gifticon.State.Idle -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_idle)
                    binding.tagTextView.setTextColor(activeColor)
                    binding.tagView.setCardBackgroundColor(backgroundDefaultColor)
                    binding.titleTextView.setTextColor(textDefaultColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text =
                        resources.getString(R.string.bst_gifticon_publishable_date, gifticon.date)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_arrow_down)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(activeColor))
                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)
                    binding.rootView.strokeColor(Color.TRANSPARENT)
                    // Idle reverses the Published scheme: the card is filled with the subtle brand
                    // color and the tag chip with the default background.
                    binding.rootView.backgroundColor(activeSubtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_publish)
                    binding.iconTextView.setTextColor(activeColor)
                }

                is Gifticon.State.Used -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_used)
                    binding.tagTextView.setTextColor(textSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)
                    binding.titleTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text = gifticon.date
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_check)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveColor))
                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)
                    binding.rootView.strokeColor(Color.TRANSPARENT)
                    binding.rootView.backgroundColor(backgroundSubtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_used)
                    binding.iconTextView.setTextColor(textSupportiveColor)
                }

                is Gifticon.State.Expired -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_expired)
                    binding.tagTextView.setTextColor(textSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)
                    binding.titleTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text =
                        resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveColor))
                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)
                    binding.rootView.strokeColor(Color.TRANSPARENT)
                    binding.rootView.backgroundColor(backgroundSubtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_expired)
                    binding.iconTextView.setTextColor(textSupportiveColor)
                }

                is Gifticon.State.Canceled -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_canceled)
                    binding.tagTextView.setTextColor(textSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)
                    binding.titleTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text = gifticon.date
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    binding.iconImageView.alpha = 0.3f
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveColor))
                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)
                    binding.rootView.strokeColor(Color.TRANSPARENT)
                    binding.rootView.backgroundColor(backgroundSubtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_canceled)
                    binding.iconTextView.setTextColor(textSupportiveColor)
                }
            }
        }

        /**
         * The holder forwards the item for every state; it does not filter here.
         */
        private fun onItemClick() {
            gifticon?.let {
                onClickIdleItem(it)
            }
        }

        /**
         * mutate() gives this drawable its own state, so drawables inflated from the same resource
         * in other rows keep their stroke. setStroke takes pixels, so the width is 2 px whatever
         * the screen density.
         */
        private fun CardView.strokeColor(color: Int) {
            val drawable = background as GradientDrawable
            drawable.mutate()
            val strokeWidth = 2
            drawable.setStroke(strokeWidth, color)
        }

        /**
         * This mutates for the same reason as strokeColor: the fill change has to stay on this row
         * only.
         */
        private fun CardView.backgroundColor(color: Int) {
            val drawable = background as GradientDrawable
            drawable.mutate()
            drawable.setColor(color)
        }
    }

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<Gifticon>() {
                // Rows are matched by id, so an item whose fields change keeps its row and is only
                // rebound.
                override fun areItemsTheSame(
                    oldItem: Gifticon,
                    newItem: Gifticon,
                ) = oldItem.id == newItem.id

                // Content equality uses Gifticon's equals. A false result makes DiffUtil rebind
                // the row, which reapplies the style for the new state.
                override fun areContentsTheSame(
                    oldItem: Gifticon,
                    newItem: Gifticon,
                ) = oldItem == newItem
            }
    }
}
