/*
 * Backs a ranked chart list in a RecyclerView with one extra row on top. Adapter position 0 is a
 * step selector built from filterList, position 1 is a highlighted first-rank card with confetti,
 * and every later position shows chartList[position - 1] as a regular rank row. chartList and
 * filterList are the shared state, and their setters and addChartList turn list changes into
 * notify calls shifted by one for the header. Images load through one Glide request manager made
 * from the fragment and passed into each holder's bind.
 */
package inc.rowem.passicon.ui.main.adapter.planet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.rowem.passicon.R
import inc.rowem.passicon.confetti.core.Party
import inc.rowem.passicon.confetti.core.Position
import inc.rowem.passicon.confetti.core.emitter.Emitter
import inc.rowem.passicon.databinding.ItemPlanetChartBinding
import inc.rowem.passicon.databinding.ItemPlanetChartHeaderBinding
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO
import inc.selsaren.passicon.models.api.model.ChartVO
import inc.selsaren.passicon.ui.main.fragment.planet.ChartFragment
import inc.selsaren.passicon.ui.main.view.StepSelectorView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.TimeUnit

class ChartAdapter(
    fragment: ChartFragment,
    private val stepSelectedListener: StepSelectorView.OnStepSelectedListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Appends to the current list and notifies only the new tail. itemCount already counts the
     * header, so it is the first new adapter position: with 5 items (itemCount 6), adding 3
     * inserts positions 6 to 8.
     */
    fun addChartList(chartList: ArrayList<ChartVO>) {
        val oldListSize = itemCount
        this.chartList.addAll(chartList)
        notifyItemRangeInserted(oldListSize, chartList.size)
    }

    var filterList: ArrayList<ChartFilterInfoVO>? = null
        set(value) {
            field = value
            // Only the header row depends on filterList, so only position 0 is rebound.
            notifyItemChanged(0)
        }

    var chartList: ArrayList<ChartVO> = arrayListOf()

        set(newList) {
            // Swaps the list and notifies by the size difference, with every data index shifted by
            // one for the header. With 5 old and 3 new, diffCount is -2, so positions 4 and 5 are
            // removed and positions 1 to 3 are rebound. With 3 old and 5 new, positions 4 and 5
            // are inserted and positions 1 to 3 are rebound.
            val oldListSize = chartList.size
            val newListSize = newList.size
            val diffCount = newListSize - oldListSize
            field = newList
            if (diffCount < 0) {
                notifyItemRangeRemoved(newListSize + 1, -diffCount)
                notifyItemRangeChanged(1, newListSize)
            } else if (diffCount > 0) {
                notifyItemRangeInserted(oldListSize + 1, diffCount)
                notifyItemRangeChanged(1, oldListSize)
            } else if (newListSize > 0) {
                notifyItemRangeChanged(1, newListSize)
            }
        }

    fun clearList() {
        notifyItemRangeRemoved(1, chartList.size)
        chartList.clear()
    }

    /**
     * One row more than the data, for the step selector header.
     */
    override fun getItemCount(): Int {
        return chartList.size + 1
    }

    /**
     * Glide.with ties these requests to the fragment's lifecycle.
     */
    private val glide = GlideApp.with(fragment)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(filterList)
            is FirstRankViewHolder -> holder.bind(chartList.getOrNull(position - 1), glide)
                    is ChartItemViewHolder -> {
                        holder.bind(chartList[position - 1], glide)
                    }
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context

        return when (viewType) {
            0 -> {
                val view = StepSelectorView(context).apply {
                    setOnStepSelectedListener(stepSelectedListener)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        64.dp.toInt()
                    )
                }
                return HeaderViewHolder(view)
            }

            1 -> {
                val binding = ItemPlanetChartHeaderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return FirstRankViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemPlanetChartBinding.inflate(LayoutInflater.from(context), parent, false)
                ChartItemViewHolder(binding)
            }
        }
    }

    /**
     * Types 0 and 1 are fixed positions, so the first chart entry always uses the first-rank
     * layout and never ChartItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }


    /**
     * Shows the top entry's image, title and singer, then starts a confetti burst each time it is
     * bound. A null entry leaves the text empty.
     */
    class FirstRankViewHolder(val binding: ItemPlanetChartHeaderBinding): ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(chartVO: ChartVO?, glide: GlideRequests) {
            glide
                .load(chartVO?.imgPath)
                .into(binding.imageView)

            binding.songTitle.text = chartVO?.musicTitle ?: ""
            binding.singerName.text = chartVO?.starName ?: ""
            val colors = listOf(0xDC625B, 0xE5CC6C, 0x835AC9, 0x5BC8C2)
            // Emits for 500 ms at 80 per second, about 40 pieces per burst, from the vertical
            // middle of the left edge at angle -45.
            val party = Party(
                speed = 5f,
                maxSpeed = 30f,
                damping = 0.9f,
                spread = 100,
                colors = colors,
                emitter = Emitter(duration = 500, TimeUnit.MILLISECONDS).perSecond(80),
                position = Position.Relative(0.0, 0.5),
                angle = -45
            )

            // The copy starts at the right edge with angle -45 - 90 = -135, so both bursts play at
            // once.
            binding.confettiView.start(
                listOf(
                    party,
                    party.copy(
                        angle = party.angle - 90, // mirrored burst from the right edge
                        position = Position.Relative(1.0, 0.5)
                    )
                )
            )
        }


    }

    class HeaderViewHolder(
        private val stepSelectorView: StepSelectorView
    ) :
        ViewHolder(stepSelectorView) {

        @SuppressLint("SetTextI18n")
        fun bind(filterList: ArrayList<ChartFilterInfoVO>?) {
            // Passes the filter titles with the first step selected. A null filterList passes
            // null.
            stepSelectorView.setList(filterList?.map { it.title } as ArrayList<String>?, 0)
        }

    }

    /**
     * Regular row for entries from index 1 onward: rank number, title, singer, a rounded-corner
     * image and a rank-change label chosen by rankingVariationType.
     */
    private class ChartItemViewHolder(val binding: ItemPlanetChartBinding) :
        ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(chartVO: ChartVO, glide: GlideRequests) {

            binding.rankNumber.text = "${chartVO.ranking}"

            binding.songTitle.text = chartVO.musicTitle
            binding.singerName.text = chartVO.starName

            glide
                .load(chartVO.imgPath)
                .transform(RoundedCornersTransformation(3.dp.toInt(), 0))
                .into(binding.imageView)

            // Types 1 and 2 show the variation amount with an up or down icon. Types 3, 4 and 5
            // show a fixed label with no icon, each in its own color.
            when (chartVO.rankingVariationType) {
                2 -> {
                    updateRankState(
                        R.drawable.ic_rank_down,
                        "${chartVO.rankingVariation}",
                        0xFF1A1A1A.toInt()
                    )
                }
                3 -> {
                    updateRankState(0, "new", 0xFF874EF8.toInt())
                }
                5 -> {
                    updateRankState(0, "-", 0xFF1A1A1A.toInt())
                }
                4 -> {
                    updateRankState(0, "재진입", 0xFF1FCA75.toInt())
                }
                1 -> {
                    updateRankState(
                        R.drawable.ic_rank_up,
                        "${chartVO.rankingVariation}",
                        0xFF1A1A1A.toInt()
                    )
                }
            }
        }

        /**
         * A drawable of 0 clears the left compound icon, so label-only states drop an arrow left
         * over from a recycled row.
         */
        private fun updateRankState(
            drawable: Int,
            stringText: String,
            color: Int
        ) {
            binding.rankChangedState.apply {
                setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                text = stringText
                setTextColor(color)
            }
        }
    }


}
