/*
 * Shows chart filter options as a single-choice list of dates. setItems replaces the whole list,
 * and each row shows its title. A tap records the new selected position, redraws the old and new
 * rows, and reports both positions with the tapped item to the CallbackInterface. Selection is
 * kept only as an index that starts at 0, and setItems and clear do not reset it.
 */
package inc.selsaren.passicon.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO
import inc.selsaren.passicon.ui.sms.fragment.CallbackInterface

class ChartDateAdapter(
    val c: Context,
    private val itemSelectedCallback: CallbackInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(c)
    private var list = ArrayList<ChartFilterInfoVO>()

    /**
     * Indexes into list. Both start at 0 even when the list is empty.
     */
    private var oldPosition = 0
    private var selectPosition = 0

    /**
     * Example: with selection 2, a tap on 5 refreshes rows 5 and 2 and sends (item 5, 2, 5).
     * Tapping the selected row gives equal positions, and the callback still fires.
     */
    private fun notifyItemSelected(position: Int) {

        oldPosition = selectPosition
        selectPosition = position
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)

        itemSelectedCallback.itemSelected(list[position], oldPosition, position)
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ChartFilterInfoVO {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            holder.bind(position)
        }
        // The listener captures the position at bind time. It stays correct because setItems and
        // clear rebind every row.
        holder.itemView.setOnClickListener { v: View? -> notifyItemSelected(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_chart_date, parent, false)
        return NormalHolder(view)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to itemList do not reach it.
     */
    fun setItems(itemList: List<ChartFilterInfoVO>) {
        list.clear()
        list.addAll(itemList)
        notifyDataSetChanged()
    }

    inner class NormalHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvDate: TextView = itemView.findViewById(R.id.tv_date)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            tvDate.text = list[position].title
        }
    }

}
