/*
 * Converts pop state, session IDs, messages and icon resource IDs into the string and boolean
 * values used as event attributes. Null inputs become an empty string. Icons are classified by
 * comparing the resource ID with the icons configured in PopConfig, and an unmatched ID falls back
 * to the customized label.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import android.content.Context
import android.content.res.Resources
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.hover.HoverViewInteractor
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.UUID

class PopEventAttributeMapper {
    private val logTag = "PopEventAttributeMapper"
    private val defaultKey = "default"
    private val rewardKey = "reward"
    private val removePreviewKey = "remove_preview"
    private val pedometerKey = "pedometer"
    private val pedometerRewardKey = "pedometer_reward"
    private val customizedKey = "customized"

    fun getDefaultString() = defaultKey
    fun getRewardString() = rewardKey
    fun getRemovePreviewString() = removePreviewKey
    fun getPedometerDefaultString() = pedometerKey
    fun getPedometerRewardString() = pedometerRewardKey
    fun getCustomizedString() = customizedKey

    /**
     * True only for REWARD_READY; null or any other state gives false.
     */
    fun getRewardValue(popState: HoverViewInteractor.PopState?): Boolean {
        return popState == HoverViewInteractor.PopState.REWARD_READY
    }

    fun getPopSessionIdValue(popSessionId: UUID?): String {
        return popSessionId?.toString() ?: ""
    }

    fun getFeedSessionIdValue(feedSessionId: UUID?): String {
        return feedSessionId?.toString() ?: ""
    }

    fun getMessageValue(message: String?): String {
        return message ?: ""
    }

    fun getIconStringValue(
        popConfig: PopConfig,
        iconValue: Int?
    ): String {
        if (iconValue == null) {
            return ""
        }

        // Branches are tried in order, so if two configured IDs are equal the earlier label wins.
        // A null pedometerConfig makes its branches compare against null, which a non-null ID
        // never matches. For example, an ID matching no configured icon gives customized.
        return when (iconValue) {
            popConfig.iconResId -> defaultKey
            popConfig.rewardReadyIconResId -> rewardKey
            popConfig.removePreviewIconResId -> removePreviewKey
            popConfig.pedometerConfig?.popIconBackgroundColor -> pedometerKey
            popConfig.pedometerConfig?.popIconRewardIconResId -> pedometerRewardKey
            else -> customizedKey
        }
    }

    fun getIconNameValue(context: Context, resId: Int?): String {
        return if (resId == null) {
            ""
        } else {
            var iconName = ""
            // A missing resource is logged at debug level and yields an empty name instead of
            // throwing.
            try {
                iconName = context.resources.getResourceEntryName(resId)
            } catch (e: Resources.NotFoundException) {
                BuzzLog.d(logTag, "Cannot find the specified resource: $resId")
            }
            iconName
        }
    }
}
