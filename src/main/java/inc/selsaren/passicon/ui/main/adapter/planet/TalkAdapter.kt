/*
 * Shows a fixed list of 20 plain colored blocks, each a FrameLayout built in code with no data
 * source; onCreateViewHolder sizes each block and onBindViewHolder colors it by position.
 */
package inc.selsaren.passicon.ui.main.adapter.planet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

/*****
 * 고정 개수의 색상 블록을 표시하는 목록
 *****/
class TalkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Colors cycle red, blue, green by position modulo 3, so position 4 gives index 1, which
         * is blue.
         */
        holder.itemView.setBackgroundColor(arrayOf(Color.RED, Color.BLUE, Color.GREEN)[position % 3])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView: View = FrameLayout(context).apply {
            // The height is 200dp converted to pixels, so at density 2.0 it becomes 400.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (200 * context.resources.displayMetrics.density).toInt()
            )
        }
        return ItemViewHolder(itemView)
    }

    override fun getItemCount() = 20
}
