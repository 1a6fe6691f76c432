package unnamed

import android.view.View
import inc.selsaren.passicon.Constant.EBData.MystarChangeType
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.contents.Star
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

/**
 * A search result's mystar button (kind 0): registers the star as mystar when none is set, removes it when it is the
 * mystar, changes to it otherwise; only regular members, as unregisterMyStar. Written from MyStarSearchPage.
 */
class NotificationSwitchClickListener(
    private val page: MyStarSearchPage,
    private val myStarCd: String,
    private val kind: Int,
    private val star: Star
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (page.checkAndShowNetworkStatus()) return
        if (UserInfoLoader.userTypeCode != "0") {
            MessageDialogFragment.showWhenResumed(page, page.getString(StringResources.can_change_mystar_for_only_regular_members))
            return
        }
        val type = when {
            myStarCd.isEmpty() -> MystarChangeType.MYSTAR_REGISTER
            myStarCd.equals(star.starCd, true) -> MystarChangeType.MYSTAR_REMOVE
            else -> MystarChangeType.MYSTAR_CHANGE
        }
        val info = LikeStarInfoVO(star.grpCd, star.grpNm, star.starCd, star.starNm, star.comCd, star.comMn,
            star.thumbnailPath, star.thumbnailCdn, null, star.fanCt)
        page.model.updateMyStarWithUI(page, info, type)
    }
}
