package unnamed

import android.view.View
import inc.selsaren.passicon.ui.main.fragment.EventPopupDialogFragment

/**
 * Click on an image page of the event popup (case 0, the only one called): logs the click and
 * follows the notice's link (popLinkType, url) as the app's other banners do.
 */
class ImageClickListener(
    private val adapter: EventPopupDialogFragment.EventPagerAdapter,
    private val position: Int,
    private val fragment: EventPopupDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val notice = fragment.noticeList?.getOrNull(position) ?: return
        AdAnalytics.click("popup", "ad_home_popup", notice.seq.toString(), notice.boardTitle)
        CommonUtils.moveLinkAction(adapter.activity, notice.popLinkType, notice.url, notice.boardTitle)
    }
}
