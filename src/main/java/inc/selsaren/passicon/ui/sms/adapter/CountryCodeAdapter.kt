/*
 * Shows NationInfoVO entries in a RecyclerView with one row per entry and no header, so each
 * adapter position equals its list index. setItems replaces the whole list and redraws it. Tapping
 * a row records it as selected, refreshes the previous and new rows, and passes the entry to the
 * CallbackInterface with both indices.
 */
package inc.selsaren.passicon.ui.sms.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.model.NationInfoVO
import inc.selsaren.passicon.ui.sms.fragment.CallbackInterface

class CountryCodeAdapter(val c: Context, private val itemSelected: CallbackInterface)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var nationInfoVOList: ArrayList<NationInfoVO> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(c)

    /**
     * Both start at 0, so the first tap also refreshes row 0.
     */
    private var selectPosition = 0
    private var oldPosition = 0

    override fun getItemCount(): Int {
        return nationInfoVOList.size
    }

    fun notifyItemSelected(position: Int) {
        oldPosition = selectPosition
        selectPosition = position

        // The previous row is refreshed too, so both rows redraw; when the same row is tapped
        // again, both calls target it.
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)

        itemSelected.itemSelected(nationInfoVOList[position], oldPosition, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is NormalHolder) {
            holder.bind(position)
        }

        // The listener is set on every holder and keeps the position from this bind.
        holder.itemView.setOnClickListener {
            notifyItemSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_call_country_code, parent, false)
        return NormalHolder(view)
    }

    /**
     * An empty list clears every row.
     */
    fun setItems(itemList: List<NationInfoVO>) {
        nationInfoVOList.clear()
        nationInfoVOList.addAll(itemList)
        notifyDataSetChanged()
    }

    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val phoneNationCode: TextView = itemView.findViewById(R.id.phone_nation_code)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // Two spaces separate the English nation name from the phone country code; if either
            // field is null, the template shows the word null.
            phoneNationCode.text = "${nationInfoVOList[position].nationNameEng}" +
                    "  ${nationInfoVOList[position].phoneCountryCode}"
        }
    }

}
