/*
 * Renders point redemption history entries as list rows. Each row shows the title, the
 * description, a month.day date, the amount and the unit, with the amount and unit tinted in the
 * brand primary color. ListAdapter diffs successive lists on a background thread using diffUtil:
 * rows are matched by history id and rebound when their states are not equal. brandColorTheme is
 * one mutable value for the whole adapter, starting from the default config theme, and the inner
 * view holder reads it each time it binds a row.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter : ListAdapter<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
        PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(diffUtil) {
    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>() {
            override fun areItemsTheSame(oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState): Boolean {
                // Matching by id lets a changed entry keep its row and be updated in place instead
                // of removed and re-added.
                return oldItem.pointRedemptionHistory.id == newItem.pointRedemptionHistory.id
            }

            override fun areContentsTheSame(oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState): Boolean {
                // Relies on the item state's equals; when it returns false the row is rebound with
                // the new state.
                return oldItem == newItem
            }
        }
    }

    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onBindViewHolder(holder: PointRedemptionHistoryViewHolder, position: Int) {
        // getItem returns the element at this position of the list last submitted and diffed.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointRedemptionHistoryViewHolder {
        val binding =
            BstItemPointRedemptionHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PointRedemptionHistoryViewHolder(binding)
    }

    /**
     * Declared inner so bind can read the enclosing adapter's current brandColorTheme.
     */
    inner class PointRedemptionHistoryViewHolder(private val binding: BstItemPointRedemptionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pointRedemptionHistoryItemViewState: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState) {
            binding.titleTextView.text = pointRedemptionHistoryItemViewState.pointRedemptionHistory.title
            binding.descriptionTextView.text = pointRedemptionHistoryItemViewState.pointRedemptionHistory.description
            binding.dateTextView.text = formatDate(pointRedemptionHistoryItemViewState.pointRedemptionHistory.date)
            // The amount is shown through toString, with no number formatting applied.
            binding.pointAmountTextView.text = pointRedemptionHistoryItemViewState.pointRedemptionHistory.pointAmount.toString()
            binding.pointUnitTextView.text = pointRedemptionHistoryItemViewState.pointUnit

            // The primary color is resolved with the row's own context, then applied to both
            // amount and unit.
            val colorPrimary = brandColorTheme.getPrimaryColor(binding.root.context)
            binding.pointAmountTextView.setTextColor(colorPrimary)
            binding.pointUnitTextView.setTextColor(colorPrimary)
        }

        private fun formatDate(date: Date): String {
            val calendar = Calendar.getInstance().apply {
                // Formats as "month.day" in UTC
                timeZone = TimeZone.getTimeZone("UTC")
                time = date
            }
            // Calendar.MONTH is zero-based, hence the +1, and neither part is zero-padded; for
            // example the ninth day of the third month in UTC prints as "3.9".
            return "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
        }
    }
}
