/*
 * Shows one card per ContentsVO episode, and each card holds its own nested ContentsListAdapter
 * for that episode's detail entries. setList replaces the episodes and redraws. onBindViewHolder
 * hands the position to ContentsViewHolder.bind, which sets the episode title, tints the card and
 * builds the inner adapter. The IFSimpleClick callback given to this adapter is passed to every
 * inner adapter, so taps on detail rows reach the caller with the detail item and its position
 * inside its episode's row.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.ItemContentsMainBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.models.api.model.ContentsVO

class ContentsMainAdapter(
    val activity: Activity,
    private val itemSelectedCallback: IFSimpleClick<ContentsDetailVO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater : LayoutInflater = LayoutInflater.from(activity)

    private val list = ArrayList<ContentsVO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContentsMainBinding.inflate(inflater, parent, false)
        return ContentsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentsViewHolder) {
            holder.bind(position)
        }
    }

    inner class ContentsViewHolder(private val binding: ItemContentsMainBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind, so a recycled holder never keeps the previous episode's inner
         * list.
         */
        private lateinit var contentsListAdapter: ContentsListAdapter

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(position: Int) {
            binding.tvContentsEpisode.text = list[position].airTitle

            run {
                // The card's fallback color depends on the first detail entry's type: "1" uses one
                // fixed color and any other value uses the other.
                if (TextUtils.equals("1", list[position].contentsDetailList[0].contentsType)) {
                    try {
                        // A non-blank mainColor wins; if Color.parseColor rejects it, for example
                        // a value such as "abc", the catch applies the same fallback as a blank
                        // value.
                        if (list[position].mainColor.isNullOrBlank()) {
                            binding.cdContentsEpisode.setCardBackgroundColor(Color.parseColor("#4A088D"))
                        }else {
                            binding.cdContentsEpisode.setCardBackgroundColor(Color.parseColor(list[position].mainColor))
                        }
                    }catch (e: Exception) {
                        binding.cdContentsEpisode.setCardBackgroundColor(Color.parseColor("#4A088D"))
                    }
                }
                else {
                    try {
                        if (list[position].mainColor.isNullOrBlank()) {
                            binding.cdContentsEpisode.setCardBackgroundColor(Color.parseColor("#C42244"))
                        } else {
                            binding.cdContentsEpisode.setCardBackgroundColor(Color.parseColor(list[position].mainColor))
                        }
                    } catch (e: Exception) {
                        binding.cdContentsEpisode.setCardBackgroundColor(Color.parseColor("#C42244"))
                    }
                }
            }
            // A fresh inner adapter on each bind then receives this episode's contentsDetailList
            // through setList.
            contentsListAdapter = ContentsListAdapter(activity, itemSelectedCallback)
            binding.rvContents.adapter = contentsListAdapter
            contentsListAdapter.setList(list[position].contentsDetailList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ContentsVO>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
