/*
 * Builds the base-reward notification view and, when a bridge-point base reward arrives, opens a
 * bottom sheet through BridgePointBottomSheetFragmentProvider; being open, either method can be
 * overridden in a subclass.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointBottomSheetFragmentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet

import java.util.Locale

open class DefaultFeedFeedbackHandler : FeedFeedbackHandler {
    override fun getBaseRewardNotificationView(context: Context, reward: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.bz_view_feed_notification, null)
        val titleView = view.findViewById<TextView>(R.id.notificationTitle)
        // Locale.ROOT keeps the formatted reward digits independent of the device locale, so 100
        // shows as "100".
        titleView.text = String.format(Locale.ROOT, context.getString(R.string.bz_feed_base_reward_banner_notification_caption), reward)
        return view
    }

    override fun onBridgePointBaseRewardReceived(context: Context, reward: Int) {
        // The reward value is not used here.
        ZenvitecBottomSheet.startActivity(
            context,
            BridgePointBottomSheetFragmentProvider::class.java,
            null,
            true,
        )
    }

}
