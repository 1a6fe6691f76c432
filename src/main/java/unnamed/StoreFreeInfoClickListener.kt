/*
 * Shows a title-and-text info dialog for the free-points store's video-ad or lottery button, after
 * logging the click under "store".
 */
package unnamed

import android.view.View
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment

// Case 20 of the merged ClickHandler: the info buttons of the free-points store.
class StoreFreeInfoClickListener(@JvmField val target: StoreFreeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as StoreFreeFragment
        // The view's tag, not its id, picks the button. A tag matching neither resource id does
        // nothing, and nothing is logged.
        val tag = view.tag
        if (tag == ResourceIds.btnVideoAd) {
            AnalyticsTracker.logClickMenuEvent("store", "video_ad_info")
            // Title and body strings come from the fragment's resources.
            MessageDialogFragment.showWhenResumed(fragment,
                fragment.getString(StringResources.video_ad),
                fragment.getString(StringResources.video_ad_popup_info_text)
            )
        } else if (tag == ResourceIds.btnLottery) {
            AnalyticsTracker.logClickMenuEvent("store", "lottery_info")
            MessageDialogFragment.showWhenResumed(fragment,
                fragment.getString(StringResources.sp_lottery),
                fragment.getString(StringResources.lottery_popup_info_text)
            )
        }
    }
}
