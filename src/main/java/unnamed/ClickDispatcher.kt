/*
 * Routes a view click to one of many screens, adapters and ad views. The caseId given at
 * construction picks the action, and target is cast to the type that action expects. Most
 * list-item cases read the bound item from the holder's adapter at bindingAdapterPosition, log an
 * analytics event, and then start an activity or call into MainActivity. No case shares state with
 * another; any state used lives on the target itself.
 */
package unnamed

import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenrovel.adcash.platform.provider.adhouse.bannerad.loader.AHsspBannerLoader
import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.AHsspInterstitialViewer
import com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader.viewer.APsspInterstitialViewer
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzlib.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.c
import com.inmobi.media.C2

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.main.community.ContentsViewActivity
import inc.selsaren.passicon.ui.main.contents.fragment.GalleryListFragment
import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeResultDialogFragment
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment
import inc.selsaren.passicon.ui.main.fragment.home.ChartSectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.GallerySectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeBestProductsSectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeSimpleUiFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeVideoSectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeVoteFragment
import inc.selsaren.passicon.ui.main.fragment.home.MyStarSectionFragment
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.StoreActivity
import inc.selsaren.passicon.ui.navigation.fragment.InquiryListFragment

import unnamed.AppConstants.SiteType
import unnamed.AnalyticsTracker.logClickContent
import unnamed.AnalyticsTracker.logClickHomeVote
import unnamed.AnalyticsTracker.logClickMenuEvent

// Shared click listener; caseId selects which target handles the click.
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    /**
     * Runs on each click. The clicked view is used only by the cases that forward it or check its
     * focus.
     */
    override fun onClick(view: View) {
        // Casts are unchecked, so a target whose type does not match its caseId throws
        // ClassCastException. Any caseId outside 0 to 28 falls to the native ad branch.
        when (caseId) {
            0 -> AHsspBannerLoader.a(target as AHsspBannerLoader, view)
            1 -> AHsspInterstitialViewer.a(target as AHsspInterstitialViewer, view)
            2 -> APsspInterstitialViewer.a(target as APsspInterstitialViewer, view)
            3 -> (target as AuditionWebViewActivity).onBackPressedDispatcher.onBackPressed()
            4 -> (target as BuzzBenefitHubFragment).closeCurrentTab(true)
            5 -> InquiryManager.showInquiryPage((target as View).context)
            6 -> (target as ZenvitecBottomSheet).apply { if (allowDismiss) finish() }
            7 -> C2.a(target as C2, view)
            8 -> (target as ChartSectionFragment).apply {
                // Tab positions 0 to 3 map to a site type; any other position yields null, and the
                // click does nothing, not even logging. For example, tabPosition 2 gives Trot,
                // which calls moveStarCharts(1, 1).
                val siteType = when (tabPosition) { 0 -> SiteType.TheTrotShow; 1 -> SiteType.Idol; 2 -> SiteType.Trot; 3 -> SiteType.TvChosun; else -> null }
                if (siteType != null) {
                    // Nothing is logged or opened unless the host activity is a MainActivity.
                    val mainActivity = activity as? MainActivity
                    if (mainActivity != null) {
                        val moveStarCharts: (Int, Int) -> Unit = mainActivity::moveStarCharts
                        logClickMenuEvent("home", "show_more_chart")
                        when (siteType) {
                            // The TheTrotShow and TvChosun types open a vote board by name through
                            // moveVote. Idol and Trot instead switch chart tabs, with a first
                            // argument of 0 or 1.
                            SiteType.TheTrotShow -> (activity as? MainActivity)?.moveVote("THETROTSHOW", 1)
                            SiteType.Idol -> moveStarCharts(0, 1)
                            SiteType.Trot -> moveStarCharts(1, 1)
                            SiteType.TvChosun -> (activity as? MainActivity)?.moveVote("TVCHOSUN", 1)
                            else -> {}
                        }
                    }
                }
            }
            9 -> (target as SheetController).apply {
                // When editText is null the whole block is skipped, so the sheet is not dismissed.
                // Otherwise focus moves to the field only if the clicked view had it, then the
                // text is cleared and the sheet dismissed.
                editText?.apply { val txt: Editable? = text; if (view.hasFocus()) requestFocus(); txt?.clear(); dismiss() }
            }
            // getOrNull turns a stale or missing position into a no-op. The safe cast skips the
            // click if the holder is bound to a different adapter.
            10 -> (target as ContentsViewActivity.VideoViewHolder).apply {
                (bindingAdapter as? ContentsViewActivity.ContentsPagerAdapter)?.let { adapter -> adapter.list.getOrNull(bindingAdapterPosition)?.let { vo -> adapter.onClickPlayVideo(vo) } }
            }
            // Opens the drawer from the end edge. If no view has the drawer_layout id,
            // findViewById returns null and nothing happens.
            11 -> (target as CoreActivity).findViewById<DrawerLayout>(ResourceIds.drawer_layout)?.openDrawer(Gravity.END)
            12 -> (target as AnimationHost).start()
            13 -> (target as OnViewClickListener).onViewClick(view)
            14 -> (target as GallerySectionFragment).apply {
                logClickMenuEvent("home", "show_more_gallery")
                val intent = NaviDetailActivity.getIntent(activity, GalleryListFragment::class.java)
                // The gallery list receives contents_type "2". If getIntent returns null, no
                // screen opens.
                intent?.putExtra("contents_type", "2")
                intent?.let { startActivity(it) }
            }
            15 -> (target as GallerySectionFragment.GalleryDetailAdapter.GalleryDetailViewHolder).apply {
                val vo = (bindingAdapter as GallerySectionFragment.GalleryDetailAdapter).list?.getOrNull(bindingAdapterPosition)
                vo?.run {
                    // Star fields are preferred over group fields: the name falls back from starNm
                    // to grpNm, and the logged code falls back from starCd to grpCd.
                    val displayName = starNm ?: grpNm
                    logClickContent("home", "image", "home_gallery", null, airTitle, contentsSeq?.toString(), displayName, starCd?.toString() ?: grpCd, starNm ?: grpNm)
                    NaviDetailActivity.getIntentForGallery(itemView.context, contentsSeq, starCd, starNm, grpCd, grpNm)?.let { itemView.context.startActivity(it) }
                }
            }
            16 -> (target as HomeBestProductsSectionFragment.BestProductsAdapter.BestProductsViewHolder).apply {
                (bindingAdapter as HomeBestProductsSectionFragment.BestProductsAdapter).list?.getOrNull(bindingAdapterPosition)?.let { vo ->
                    logClickContent("home", "product", "home_best_product", null, "best_product", vo.bnrSeq, vo.bnrTitleKo)
                    // The click is logged for every product, but an actionType of "1" skips the
                    // link action.
                    if (vo.actionType != "1") CommonUtils.moveLinkAction(binding.root.context, vo.actionType, vo.actionVal, "banner")
                }
            }
            17 -> (target as HomeSimpleUiFragment.VoteAdapter.VoteViewHolder).apply {
                (bindingAdapter as HomeSimpleUiFragment.VoteAdapter).list?.getOrNull(bindingAdapterPosition)?.let { vo ->
                    val ctx = binding.root.context
                    // voteType 5 opens vote detail, passing voteSeq for playvoteType 100 or
                    // voteDetailSeq with the flag true for 200; any other playvoteType still
                    // starts the screen, just without these extras. Types 1 and 6 switch chart
                    // tabs only when the context is a MainActivity, type 7 opens the event vote
                    // with voteSeq as a string, and all other types do nothing.
                    if (vo.voteType == 5) {
                        NaviDetailActivity.getIntent(ctx, VoteDetailFragment::class.java)?.let { intent ->
                            if (vo.playvoteType == 100) VoteDetailFragment.applyExtras(intent, vo.voteSeq, false, "simple_home_vote")
                            else if (vo.playvoteType == 200) VoteDetailFragment.applyExtras(intent, vo.voteDetailSeq, true, "simple_home_vote")
                            ctx.startActivity(intent)
                        }
                    } else if (vo.voteType == 1) { if (ctx is MainActivity) ctx.moveStarCharts(0, 0) }
                    else if (vo.voteType == 6) { if (ctx is MainActivity) ctx.moveStarCharts(1, 0) }
                    else if (vo.voteType == 7) { ctx.startActivity(EventVoteDetailFragment.getIntent(ctx, vo.voteSeq.toString())) }
                }
            }
            18 -> (target as HomeVideoSectionFragment.VideoAdapter.VideoViewHolder).apply {
                (bindingAdapter as HomeVideoSectionFragment.VideoAdapter).let { adapter ->
                    adapter.list.getOrNull(bindingAdapterPosition)?.let { vo ->
                        logClickContent("home", "video", "home_video", adapter.siteSeq.toString(), vo.airTitle, vo.contentsSeq?.toString(), vo.youtubeTitle, vo.starCd?.toString() ?: vo.grpCd, vo.starNm ?: vo.grpNm)
                        // The video screen gets "3" along with the content and star or group
                        // codes, after the click is logged. Nothing starts if the intent builder
                        // returns null.
                        NaviDetailActivity.getIntentForVideo(itemView.context, vo.contentsSeq, vo.starCd, vo.grpCd, "3")?.let { itemView.context.startActivity(it) }
                    }
                }
            }
            // Opens the store with 1 and the "home" source. requireContext throws if the fragment
            // is not attached.
            19 -> (target as HomeVoteFragment).apply { StoreActivity.start(requireContext(), 1, "home") }
            20 -> (target as HomeVoteFragment.VoteViewHolder).apply {
                val ctx = binding.root.context
                (bindingAdapter as? HomeVoteFragment.VoteAdapter)?.let { adapter ->
                    adapter.list?.getOrNull(bindingAdapterPosition)?.let { vo ->
                        logClickHomeVote(adapter.isNow, vo.voteSeq.toInt(), vo.homeTitle, vo.mystarYn == "Y", bindingAdapterPosition)
                        // The click is logged for any voteType. After that, "100" opens vote
                        // detail with voteSeq and false, "200" opens the vote group with voteSeq
                        // as board_seq, and other values open nothing. TextUtils.equals also copes
                        // with a null voteType.
                        if (TextUtils.equals("100", vo.voteType)) {
                            NaviDetailActivity.getIntent(ctx, VoteDetailFragment::class.java)?.let { VoteDetailFragment.applyExtras(it, vo.voteSeq, false, "home_vote"); ctx.startActivity(it) }
                        } else if (TextUtils.equals("200", vo.voteType)) {
                            NaviDetailActivity.getIntent(ctx, VoteGroupFragment::class.java)?.let { it.putExtra("board_seq", vo.voteSeq.toInt()); ctx.startActivity(it) }
                        }
                    }
                }
            }
            21 -> (target as HomeVoteNotifyButton).apply {
                // Ignores clicks that come within 300 ms of the last one
                if (SystemClock.elapsedRealtime() - lastClick >= 300L) {
                    onClick?.invoke(this)
                    // lastClick is set after the callback runs, and dropped clicks do not move it.
                    // With lastClick at 1000 ms, a click at 1250 is dropped and one at 1300
                    // passes, since a gap of 300 is not below 300.
                    lastClick = SystemClock.elapsedRealtime()
                }
            }
            22 -> (target as ImageZoomDialogFragment).dismiss()
            // Requests the page after the current page value held by the fragment.
            23 -> (target as InquiryListFragment).run { loadInquiryPage(page + 1) }
            24 -> (target as MarketingAgreeResultDialogFragment).dismiss()
            25 -> (target as com.google.android.material.button.b).apply { l(); o.show() }
            26 -> {
                // c() never returns normally
                (target as MaterialDatePicker<*>).c()
                throw NullPointerException()
            }
            27 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            // Clicks on a recommended star pass the item from displayList, not list, to the
            // adapter's handler. A stale position does nothing.
            28 -> (target as MyStarSectionFragment.StarAdapter.StarViewHolder).apply {
                (bindingAdapter as MyStarSectionFragment.StarAdapter).let { adapter -> adapter.displayList.getOrNull(bindingAdapterPosition)?.let { vo -> adapter.onClickRecommendedStar(vo) } }
            }
            else -> (target as NativeAdViewInternal).apply { clickGuard.tryClick { onClickEvent { } } }
        }
    }
}
