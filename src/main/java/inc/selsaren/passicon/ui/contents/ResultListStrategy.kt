/*
 * Declares how a result list creates, types and binds its item views through CompositeViewHolder.
 */
package inc.selsaren.passicon.ui.contents

import android.view.View
import android.view.ViewGroup

interface ResultListStrategy {
    fun createItemView(parent: ViewGroup?, viewType: Int): View
    fun getItemViewType(position: Int): Int
    fun drawItemView(holder: CompositeViewHolder?, position: Int, viewType: Int)
}
