/*
 * Sends an ad launch either to a bottom sheet or to the wrapped launcher. The bottom sheet opens
 * only when three things hold: the ad has a client action type, it is not sent straight to a
 * landing url, and the wrapped launcher is a DefaultLauncher. Every other case goes to
 * defaultLauncher. The url and unit id travel in a Bundle, which the nested provider turns back
 * into a FeedBottomSheetAdFragment.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

import java.io.Serializable

class FeedBottomSheetAdLauncher(
    private val defaultLauncher: Launcher,
    private val feedUnitId: String?
) : Launcher(), Serializable {

    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener?,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterface>>?
    ) {
        // Runs for both branches, before the routing decision.
        super.launch(context, launchInfo, listener, javascriptInterfaces)
        // The == true and == false checks make a null result count as not matching, which sends
        // the ad to defaultLauncher.
        if (launchInfo.ad != null && (launchInfo.ad?.isActionTypeForClient() == true) && defaultLauncher is DefaultLauncher && launchInfo.ad?.isDirectToLandingUrl() == false) {
            val args = Bundle().apply {
                putString(FeedBottomSheetFragmentProvider.KEY_URL, launchInfo.uri.toString())
                putString(FeedBottomSheetFragmentProvider.KEY_UNIT_ID, feedUnitId)
            }
            ZenvitecBottomSheet.startActivity(context, FeedBottomSheetFragmentProvider::class.java, args)
        } else defaultLauncher.launch(context, launchInfo, listener, javascriptInterfaces)
    }

    class FeedBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
        override fun getFragment(context: Context, args: Bundle?): Fragment {
            return FeedBottomSheetAdFragment().apply {
                // With null args neither value is set, and the fragment loads no page because url
                // stays null.
                args?.let {
                    setUnitId(it.getString(KEY_UNIT_ID))
                    setUrl(it.getString(KEY_URL))
                }
            }
        }

        companion object {
            /**
             * The launcher writes the bundle with these keys and the provider reads it with them.
             */
            const val KEY_URL = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_URL"
            const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_UNIT_ID"
        }
    }
}
