/*
 * Holds one row of a single-choice list and, on a click, moves the adapter's selection to that
 * row.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import inc.selsaren.passicon.ui.main.view.CheckedStateTextView

class ItemViewHolder(val textView: CheckedStateTextView) : RecyclerView.ViewHolder(textView), View.OnClickListener {
    init {
        textView.setOnClickListener(this)
    }

    /**
     * A click on the checked row does nothing. Otherwise the old row is rebound after
     * selectedPosition changes, so it unchecks itself.
     */
    override fun onClick(v: View) {
        if (textView.isChecked()) {
            return
        }
        textView.setChecked(true)
        // This holder must be bound by a SelectListAdapter, or the cast throws.
        val adapter = bindingAdapter as SelectListAdapter
        val prePosition = adapter.selectedPosition
        adapter.selectedPosition = bindingAdapterPosition
        adapter.notifyItemChanged(prePosition)
        adapter.listener.onSelected(bindingAdapterPosition)
    }

}
