/*
 * Opens pages reached from the feed: a point-history web page through an ACTION_VIEW intent, and
 * the inquiry page through InquiryManager.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.R
import com.zenvitec.buzzlib.logger.BuzzLog

class FeedNavigator {

    private val tag = FeedNavigator::class.java.simpleName

    fun openNaverpayPointHistoryPage(context: Context) {
        val url = "https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(tag, "openNaverpayPointHistoryPage", e)
            Toast.makeText(context, context.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the unit id to InquiryManager unchanged; this class keeps no state of its own.
     */
    fun showInquiryPage(context: Context, unitId: String) {
        InquiryManager.showInquiryPage(
            context = context,
            unitId = unitId
        )
    }
}
