/*
 * Shows a list of strings as checkable rows, with at most one row marked as selected. Each row is
 * a text view built in code, and ItemViewHolder moves the selection when a row is clicked.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import inc.selsaren.passicon.R
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.ui.main.view.CheckedStateTextView

/**
 * selectedPosition is the index of the checked row, and ItemViewHolder rewrites it on a click. A
 * value outside the list's range leaves every row unchecked.
 */
class SelectListAdapter(
    var list: List<String>,
    var selectedPosition: Int,
    val listener: unnamed.SelectionListener
) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.textView.text = list.get(position)
        // The checked state comes only from selectedPosition. This is why rebinding the previous
        // row after a click unchecks it.
        holder.textView.setChecked(selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Checked rows use the bold appearance and unchecked rows the normal one, on a
        // fixed-height row.
        val tv = CheckedStateTextView(parent.context).apply {
            setPadding(26.dp.toInt(), 0, 26.dp.toInt(), 0)
            setUncheckedTextAppearance(R.style.NormalTextAppearance)
            setCheckedTextAppearance(R.style.BoldTextAppearance)
            setTextSize(14f)
            setGravity(Gravity.CENTER_VERTICAL)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                48.dp.toInt()
            )
            setBackgroundResource(R.drawable.list_item_selector_ripple_borderless)
        }

        return ItemViewHolder(tv)
    }


}
