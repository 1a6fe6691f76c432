/*
 * Serves two roles chosen by kind. With kind 0 it takes a home info result, posts a
 * ViewPostRunnable on the root's parent view, fills the fragment's banner layout, then registers a
 * kind 1 instance as the item click listener. That instance looks up the tapped item, logs an
 * analytics event and passes the banner's action on, so setup must run before any click.
 */
package unnamed

import android.view.View
import inc.selsaren.passicon.models.api.HomeInfoRes
import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.ui.main.fragment.home.PerformancesSectionFragment
import inc.selsaren.passicon.ui.main.view.RoundBannerLayout
import java.util.Objects

// kind 0 handles loaded home info, any other kind handles a click on a performance banner
class BannerClickHandler(
    val fragment: PerformancesSectionFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A null result still posts the runnable but leaves the banner list and listener
                // as they were.
                val homeInfoRes = obj as HomeInfoRes?
                fragment.binding.root.parent.let {
                    if (it is View) {
                        it.post(ViewPostRunnable(it, homeInfoRes, 1))
                    }
                }
                homeInfoRes?.let {
                    // Objects.requireNonNull throws if any banner has a null bnrUrl, so the whole
                    // list is not set.
                    fragment.binding.bannerLayout.setList(it.adBnrPerformanceList.map { vo ->
                        RoundBannerLayout.BannerItem(
                            Objects.requireNonNull(vo.bnrUrl), vo
                        )
                    })

                    // Each non-null result sets the listener again, replacing the earlier one.
                    fragment.binding.bannerLayout.setOnItemClickListener(BannerClickHandler(fragment, 1))
                }
            }
            else -> {
                // RoundBannerLayout hands the tapped position, which picks the BannerItem from the
                // list set above.
                val bannerItem = fragment.binding.bannerLayout.adapter.bannerList!![obj as Int]
                val vo = bannerItem.banner
                // Items whose banner is not a BannerVO are ignored, with no logging and no
                // navigation.
                if (vo is BannerVO) {
                    AnalyticsTracker.logClickContent(
                        screenName = "home",
                        contentType = "concert",
                        contentSection = "home_concert",
                        itemListName = "monthly_concert",
                        itemId = vo.bnrSeq,
                        itemName = vo.bnrTitleKo
                    )
                    // action type "1" opens nothing
                    if (vo.actionType != "1") {
                        CommonUtils.moveLinkAction(fragment.context, vo.actionType, vo.actionVal, "banner")
                    }
                }
            }
        }
    }
}
