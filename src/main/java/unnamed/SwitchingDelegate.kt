/*
 * Adapts one stored target object and an integer kind to many callback interfaces, so that a
 * single instance can be handed to any of those callback slots. Each override casts target to the
 * type its callback needs and forwards the call to a method on that object or to a static helper.
 * Where several callbacks share a signature, kind chooses the target type and helper. The caller
 * must pair target with a kind and an interface that agree, or the cast throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.applovin.mediation.adapter.MaxAdapter
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.ironsource.A
import com.ironsource.C
import com.ironsource.G
import com.unity3d.services.core.webview.WebView

import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.contents.fragment.YoutubeDetailFragment
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment
import inc.selsaren.passicon.ui.main.fragment.home.WelcomeStarSectionFragment
import inc.selsaren.passicon.ui.main.vote.VoteCertificateDialogFragment

import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.launch

/**
 * target and kind are fixed at construction and read on every callback; nothing here changes them
 * later.
 */
class SwitchingDelegate(@JvmField val target: Any, @JvmField val kind: Int) :
    NativeAdPool.Action,
    ActivityResultListener,
    OnCompleteListener<Any?>,
    WindowInsetsListener, ValueMapper, ClickCallbackHolder,
    RequestHandler,
    RefreshListener, Operation, OnPaidEventListener,
    OnUserEarnedRewardListener,
    com.five_corp.ad.internal.context.k,
    com.applovin.impl.sdk.c.b,
    com.five_corp.ad.internal.view.f,
    MaxAdapter.OnCompletionListener,
    C,
    com.five_corp.ad.internal.ad_report.b,
    com.five_corp.ad.internal.view.a_2,
    com.five_corp.ad.internal.view.b,
    com.five_corp.ad.internal.time.b,
    com.applovin.impl.q4.b,
    com.applovin.impl.p3.b,
    com.applovin.impl.t0.c,
    OnSuccessListener<Any?> {
    override fun execute(): Any? {
        // Reschedules every context that the event store reports as active.
        val queuePersistence = target as ContextRescheduler
        for (persistence in (queuePersistence.eventStore as com.google.android.datatransport.runtime.scheduling.persistence.b).loadActiveContexts()) {
            // The constant 1 goes to schedule unchanged for each persisted context.
            queuePersistence.scheduler.schedule(persistence, 1)
        }
        // Returns null whatever was scheduled, even when the store lists no contexts.
        return null
    }

    override fun a() {
        // kind 18 runs an AdViewTask and kind 20 runs an AdTimerTask; any other kind, such as 0,
        // treats target as a context for ResourceLoader.load.
        when (kind) {
            18 -> (target as AdViewTask).run()
            20 -> (target as AdTimerTask).run()
            else -> ResourceLoader.load(target as com.five_corp.ad.internal.context.k)
        }
    }

    override fun a(obj: Any?): Any? {
        // target must be a boxed Long; obj may be null because the cast is to Long?.
        return com.applovin.impl.r3.b(target as Long, obj as Long?)
    }

    /**
     * The lookup is done by the AdUnitSettings target; this method only forwards i and returns the
     * result.
     */
    override fun a(i: Int): Int {
        return (target as AdUnitSettings).lookup(i)
    }

    override fun a(input: A?, options: G?): com.ironsource.z? {
        return when (kind) {
            // kind 17 forwards to the fc helper; every other kind forwards to the t6 helper with
            // the same input and options.
            17 -> com.ironsource.fc.m(target as com.ironsource.fc, input, options)
            else -> com.ironsource.t6.j(target as com.ironsource.t6, input, options)
        }
    }

    override fun apply(obj: Any?): Any? {
        return when (kind) {
            // Only kinds 10 and 22 have their own branch; any other kind falls through to the v2
            // helper. obj is cast to a nullable f5 in all three branches.
            10 -> com.applovin.impl.sdk.ad.b.I(target as AdSource, obj as com.applovin.impl.f5?)
            22 -> com.applovin.impl.l7.r1(target as com.applovin.impl.l7, obj as com.applovin.impl.f5?)
            else -> com.applovin.impl.v2.y(target as com.applovin.impl.v2, obj as com.applovin.impl.f5?)
        }
    }

    override fun a(
        flag: Boolean,
        obj: Any?,
        obj2: Any?,
    ) {
        when (kind) {
            // In the fallback branch obj and obj2 are cast to Void?, a cast that only null passes,
            // so that path needs both to be null.
            23 -> com.applovin.impl.q4.d(target as com.applovin.impl.q4.a_2, flag, obj, obj2)
            else -> com.applovin.impl.v1.j(target as com.applovin.impl.v1, flag, obj as Void?, obj2 as Void?)
        }
    }

    override fun a(f1: Float, f2: Float) {
        (target as AdLayouter).handleTap(f1, f2)
    }

    override fun a(adEventSource: com.applovin.impl.sdk.c.a_2?) {
        com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d, adEventSource)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // target must be a Unity WebView; the insets it returns are passed back unchanged.
        return WebView.a((target as WebView), view, insets)
    }

    override fun onActivityResult(obj: Any?) {
        val fragment = target as VoteCertificateDialogFragment
        val uri = obj as Uri?
        val newInstance = VoteCertificateDialogFragment.Companion
        // A null Uri means no location was picked, so the save button is made clickable again for
        // another try.
        if (uri == null) {
            fragment.binding.btnSaveImage.isClickable = true
        } else {
            // The save runs in the view's lifecycle scope, so it is cancelled if the fragment's
            // view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.saveImage(uri)
            }
        }
    }

    override fun a(value: com.applovin.impl.t0.b?) {
        com.applovin.impl.t0.d((target as com.applovin.impl.t0), value)
    }

    override fun a(errorInfo: ErrorInfo3?) {
        (target as com.five_corp.ad.internal.context.c).a(errorInfo)
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobAppOpenAd.reportPaidEvent((target as Function3<*, *, *, *>), value)
    }

    override fun onRefresh() {
        val youtubeDetailFragment = (target as YoutubeDetailFragment)
        // Clears the content, star and group filters and resets paging before reloading from page
        // 1.
        youtubeDetailFragment.contentSeq = null
        youtubeDetailFragment.starCode = null
        youtubeDetailFragment.groupCode = null
        youtubeDetailFragment.lastPage = 0
        youtubeDetailFragment.loadDetailList(1)
        // The refresh spinner is turned off right after loadDetailList(1) returns, not when the
        // loaded data arrives.
        youtubeDetailFragment.binding.srRefresh.isRefreshing = false
    }

    override fun onComplete(it: Task<Any?>) {
        // The task's own result is ignored. kind 2 passes the stored Intent on, and kind 6
        // completes a pending source with null; trySetResult does not throw if that source is
        // already complete.
        when (kind) {
            2 -> IntentTaskHandler.onTaskComplete((target as Intent))
            6 -> (target as PendingResult).completionSource.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, s: String?) {
        com.applovin.impl.mediation.f.b((target as com.applovin.impl.q4), status, s)
    }

    override fun onItem(ad: NativeAd) {
        val videoRewardInfo = (target as VideoRewardInfo)
        val newInstance = VideoRewardInfoNativeAdPoolRepository.Companion
        // Attaches the reward info to each pooled ad under a fixed extra key.
        ad.setExtra("EXTRA_KEY_VIDEO_REWARD_INFO", videoRewardInfo)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        RewardedAdHandler.onRewardEarned((target as RewardedAdHandler), item)
    }

    override fun onClick(str: String) {
        when (kind) {
            // Both branches open the same star-home community dialog for str; they differ only in
            // the fragment type and the analytics source label.
            4 -> {
                val welcomeStarListFragment = target as WelcomeStarListFragment
                val newInstance = CommunityDialogFragment.Companion
                newInstance.newInstance(UrlProvider.getUrlStarHome(str)).show(welcomeStarListFragment.activity)
                AnalyticsLogger.logScreenEntered("star_home", "community_hot_star")

            }

            else -> {
                val welcomeStarSectionFragment = (target as WelcomeStarSectionFragment)

                val newInstance = CommunityDialogFragment.Companion
                newInstance.newInstance(UrlProvider.getUrlStarHome(str)).show((welcomeStarSectionFragment.activity))
                AnalyticsLogger.logScreenEntered("star_home", "home_community_hot_star");
            }
        }

    }

    override fun onSuccess(obj: Any?) {
        // Hands the success value to the ResultSink as is, including null.
        TaskResults.deliver((target as ResultSink), obj)
    }

}
