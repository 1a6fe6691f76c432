package inc.selsaren.passicon.ui.contents

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for the result list's rows, whose views the strategy looks up by id when it draws a row.
 * Written from its callers (SearchStarResultAdapter, ResultListStrategy, MyStarSearchPage).
 */
class CompositeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> find(id: Int): T = itemView.findViewById(id)
}
