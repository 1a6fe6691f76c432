/*
 * Routes feed ad launches either to a bottom-sheet screen or to a wrapped default launcher. The
 * two shorter launch overloads forward to the four-argument one, passing null for the arguments
 * they lack. When the ad's revenue type counts as an action type, the link and the bottom-sheet
 * unit ID are packed into a Bundle and handed to ZenvitecBottomSheet along with the provider
 * class. The provider later reads them back under the same keys and passes them to a new
 * FeedBottomSheetFragment. Every other launch, including one with no ad, goes to the default
 * launcher with the listener and interfaces unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

/**
 * 피드에서 개별 광고를 실행 해주기 위한 [Launcher] 구현체입니다.
 * [LaunchInfo]의 광고가 액션형 광고인 경우에
 * 매개변수로 받은 `bottomSheetUnitId`를 가진 유닛의 배너 광고가 붙은 바텀 시트를 띄우고,
 * 다른 경우는 `defaultLauncher`의 동작을 수행합니다.
 */
class FeedBottomSheetLauncher(private val defaultLauncher: Launcher, private val bottomSheetUnitId: String?) : Launcher {
    class FeedBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
        override fun getFragment(context: Context, bundle: Bundle?): Fragment {
            return FeedBottomSheetFragment().apply {
                // The setters run here before the fragment is attached, so they only store the
                // values, and loading happens in onViewCreated. With a null bundle, neither value
                // is set.
                bundle?.also {
                    setUnitId(it.getString(KEY_UNIT_ID))
                    setUrl(it.getString(KEY_URL))
                }
            }
        }

        companion object {
            const val KEY_URL = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_URL"
            const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_UNIT_ID"
        }
    }

    override fun launch(context: Context, launchInfo: LaunchInfo) {
        launch(context, launchInfo, null)
    }

    override fun launch(
            context: Context,
            launchInfo: LaunchInfo,
            listener: Launcher.LauncherEventListener?
    ) {
        launch(context, launchInfo, listener, null)
    }

    override fun launch(
            context: Context,
            launchInfo: LaunchInfo,
            listener: Launcher.LauncherEventListener?,
            javascriptInterfaces: List<Class<out BuzzAdJavascriptInterface>>?
    ) {
        val ad = launchInfo.ad

        // A null ad yields null, which is not equal to true, so that case goes to the default
        // launcher.
        if (ad?.let { AdRevenueType.isActionType(it.revenueType) } == true) {
            // The listener and the javascript interfaces are not used on this path.
            ZenvitecBottomSheet.startActivity(context, FeedBottomSheetFragmentProvider::class.java, Bundle().apply {
                putString(FeedBottomSheetFragmentProvider.KEY_URL, launchInfo.uri.toString())
                putString(FeedBottomSheetFragmentProvider.KEY_UNIT_ID, bottomSheetUnitId)
            })
        } else {
            defaultLauncher.launch(context, launchInfo, listener, javascriptInterfaces)
        }
    }


}
