package unnamed

import android.view.View
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.presentation.InfiniteBannerAdapter

/**
 * Case 5 of the merged ItemClickListener: a click on the entry-point banner at the given item
 * index is tracked by the adapter's session, then its controller opens the item's landing.
 */
internal class EntryPointBannerClickListener(
    private val adapter: InfiniteBannerAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        BuzzLog.d("InfiniteBannerAdapter", "CardView clicked: $position")
        adapter.entryPointSession?.trackExternalEntryClick(adapter.items[position])
        adapter.entryPointController?.handleClick(adapter.context, adapter.items[position])
    }
}
