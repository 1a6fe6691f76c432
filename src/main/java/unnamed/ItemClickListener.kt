/*
 * Dispatches a click on an integer type code to one of several adapters or option holders, which
 * are stored untyped in target. onClick casts target to the type its code expects, so a caller
 * must pair each code with a matching target, or the cast throws ClassCastException. The banner
 * constructor fixes the code at 5, while the adapter constructor takes any code from the caller.
 * Codes 0 and 4 and the fallback branch pass position minus one to their handler, and the other
 * codes use position as given.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.presentation.InfiniteBannerAdapter
import inc.selsaren.passicon.ui.main.community.ContentsViewActivity
import inc.selsaren.passicon.ui.navigation.adapter.BlockUserAdapter

class ItemClickListener private constructor(

    val type: Int,
    val position: Int,
    val target: Any,

) : View.OnClickListener {

    constructor(position: Int, target: InfiniteBannerAdapter) : this(5, position, target)

    constructor(target: RecyclerView.Adapter<*>, position: Int, type: Int) : this(type, position, target)

    override fun onClick(view: View?) {
        when (type) {
            5 -> {
                val adapter = target as InfiniteBannerAdapter
                BuzzLog.d("InfiniteBannerAdapter", "CardView clicked: $position")
                adapter.k?.trackExternalEntryClick(adapter.i[position] as EntryPointItem)
                adapter.j?.handleClick(adapter.h, adapter.i[position] as EntryPointItem)
            }
            7 -> {
                val st = target as TrackSettingsHost.TrackOptions
                val its = st.outer
                // Picking the option that is already selected skips applying it, but the dialog is
                // still dismissed.
                if (position != st.selectedIndex) {
                    TrackSettingsHost.applyOption(its, st.options[position])
                }
                its.dialog.dismiss()
            }
            6 -> {
                val st = target as PlaybackSpeedHost.SpeedOptions
                val pcv = st.outer
                if (position != st.selectedIndex) {
                    PlaybackSpeedHost.applyOption(pcv, st.options[position])
                }
                pcv.dialog.dismiss()
            }
            1 -> {
                val ariac = target as NationSelectAdapter
                // The old index is saved before selectedIndex changes, so both the new and the old
                // row are redrawn and the listener gets both indexes.
                ariac.previousIndex = ariac.selectedIndex
                ariac.selectedIndex = position
                ariac.notifyItemChanged(position)
                ariac.notifyItemChanged(ariac.previousIndex)
                ariac.listener.itemSelected(ariac.items[position], ariac.previousIndex, position)
            }
            0 -> {
                (target as BlockUserAdapter).let {
                    // The handler receives position shifted down by one; for example, position 3
                    // becomes 2.
                    val pos = position - 1
                    it.notifyItemSelected(pos)
                }
            }
            4 -> {
                val holder = target as ListenerHolder

                holder.itemClickListener?.let {
                    it.onItemClick(position - 1)
                }
            }
            3 -> {
                (target as NationAdapter).let {
                    it.notifyItemSelected(position)
                }
            }
            2 -> {
                (target as ContentsViewActivity.ThumbnailAdapter).let {
                    it.onItemClick(position)
                }
            }
            else -> {
                // Any code without its own branch lands here, so target must then be a
                // ListenerHolderAlt; nothing is called when itemClickListener is null.
                val holder = target as ListenerHolderAlt

                holder.itemClickListener?.let {
                    val pos = position - 1
                    it.onItemClick(pos)
                }
            }
        }
    }
}
