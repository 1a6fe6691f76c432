/*
 * Opens a video ad's landing URL through the shared BuzzAdBenefitBase launcher and reports the
 * outcome as an RxJava Completable. The current campaign comes from a NativeCampaignProvider each
 * time a landing starts. buildLaunchInfo attaches the campaign's unit id, plus either its ad or
 * its article, to the launch request. The launcher's listener callbacks then complete or fail the
 * Completable.
 */
package com.zenvitec.buzzad.benefit.presentation.video.usecase

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Completable

class LandingBrowserUsecase(private val context: Context, private val nativeCampaignProvider: NativeCampaignProvider) : com.zenvitec.buzzvideo.domain.LandingBrowserUsecase {

    /**
     * Queries the provider on every call, so the launch reflects whichever campaign is current at
     * that moment; campaigns that are neither NativeAd nor NativeArticle get only the unit id.
     */
    private fun buildLaunchInfo(landingUrl: String): LaunchInfo {
        val nativeCampaign = nativeCampaignProvider.provideNativeCampaign()
        return LaunchInfo.Builder(Uri.parse(landingUrl))
            .unitId(nativeCampaign.unitId)
            .apply {
                when (nativeCampaign) {
                    is NativeAd -> {
                        ad(nativeCampaign.ad)
                    }
                    is NativeArticle -> {
                        article(nativeCampaign.article)
                    }
                    else -> {}
                }
            }.build()
    }

    interface NativeCampaignProvider {
        fun provideNativeCampaign(): NativeCampaign
    }

    /**
     * Launching happens on subscription. A failed landing errors with the status name, while both
     * a successful landing and a launch into another app count as completion.
     */
    override fun landing(landingUrl: String): Completable {
        return Completable.create { emitter ->
            BuzzAdBenefitBase.getInstance().launcher.launch(
                context,
                buildLaunchInfo(landingUrl),
                object : LauncherInternal.LauncherEventListener {
                    override fun onLandingFailed(launcher: Launcher, launchInfo: LaunchInfo, status: LauncherInternal.Status) {
                        emitter.tryOnError(IllegalStateException(status.name))
                    }

                    override fun onLandingSucceeded(launcher: Launcher, launchInfo: LaunchInfo) {
                        emitter.onComplete()
                    }

                    override fun onOtherAppLaunched(launcher: Launcher, launchInfo: LaunchInfo) {
                        emitter.onComplete()
                    }
                }
            )
        }
    }
}
