/*
 * Closes the activity it is bound to when a finish broadcast targets it, either by its activity
 * tag or, for campaign screens, by campaign ID. The tag check runs first. The campaign check is
 * then skipped when the broadcast carries this same activity's hash code, so the sender is not
 * closed by its own campaign-ID broadcast.
 */
package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

internal class ActivityFinishBroadcastReceiver(private val activity: DestroyableAppCompatActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // API 33 and above use the typed overload. Older versions fall back to the deprecated
        // untyped getter.
        val activityTag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY, BuzzBoosterActivityTag::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY)
        }
        if (activityTag != null && activity.getBuzzBoosterActivityTag() == activityTag) {
            activity.finish()
        }

        // A missing extra reads as 0, and a null intent gives null, which never equals hashCode().
        val broadcastActivityHashCode = intent?.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
        // This early return skips only the campaign-ID branch, because the tag match above has
        // already run.
        if (activity.hashCode() == broadcastActivityHashCode) return

        val finishCampaignId = intent?.getStringExtra(FINISH_CAMPAIGN_ID_KEY)
        if (finishCampaignId != null && activity is CampaignActivity && activity.buzzBoosterCampaignId == finishCampaignId) {
            activity.finish()
        }
    }

    companion object {
        const val FINISH_ACTIVITY_ACTION = "BUZZ_BOOSTER_FINISH_ACTIVITY"
        const val FINISH_ACTIVITY_TARGET_KEY = "BUZZ_BOOSTER_ACTIVITY"
        const val FINISH_CAMPAIGN_ID_KEY = "BUZZ_BOOSTER_CAMPAIGN_ID"
        const val BROADCASTING_ACTIVITY_HASH = "BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH"
    }
}
