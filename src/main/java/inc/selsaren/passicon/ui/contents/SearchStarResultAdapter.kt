/*
 * Shows search results in a RecyclerView by passing each adapter callback to two strategies: one
 * supplies the item count, the other supplies view types, creates item views and binds them. The
 * adapter holds no data of its own.
 */
package inc.selsaren.passicon.ui.contents

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SearchStarResultAdapter : RecyclerView.Adapter<CompositeViewHolder> {

    private val countStrategy: ResultListCountStrategy
    private val drawStrategy: ResultListStrategy

    constructor(
        countStrategy: ResultListCountStrategy,
        drawStrategy: ResultListStrategy
    ) : super() {
        this.countStrategy = countStrategy
        this.drawStrategy = drawStrategy
    }

    override fun getItemCount(): Int {
        return countStrategy.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return drawStrategy.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: CompositeViewHolder, position: Int) {
        // Asks the draw strategy for the view type again, so binding uses the same type that
        // onCreateViewHolder was given.
        drawStrategy.drawItemView(holder, position, getItemViewType(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompositeViewHolder {
        return CompositeViewHolder(drawStrategy.createItemView(parent, viewType))
    }

}
