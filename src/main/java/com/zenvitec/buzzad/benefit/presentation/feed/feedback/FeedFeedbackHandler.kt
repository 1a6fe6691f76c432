package com.zenvitec.buzzad.benefit.presentation.feed.feedback

import android.content.Context
import android.view.View

/**
 * The feed's reactions to a base reward: the notification view it shows and what happens when
 * a bridge point base reward arrives.
 */
interface FeedFeedbackHandler {
    fun getBaseRewardNotificationView(context: Context, reward: Int): View

    fun onBridgePointBaseRewardReceived(context: Context, reward: Int)
}
