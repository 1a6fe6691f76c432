package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerConfig
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

/**
 * The publisher's settings of a pop unit, registered in the SDK's config with
 * BuzzBenefitConfig.Builder.setPopConfig (written from its callers: BuzzAdPopPedometer and
 * PedometerNotification look it up by unit id for its pedometerConfig and notification config;
 * PedometerNotification and PopActionIntentUseCase pass popUtilityLayoutHandlerClass on to
 * PopContentActivity; PopMenu shows iconResId, rewardReadyIconResId or removePreviewIconResId by the
 * pop's state, PopIconView's own app and reward icons unless the publisher sets others). Without a
 * notification config of its own the pop's notification uses the app's icon and label.
 */
class PopConfig(
    override val unitId: String,
    val pedometerConfig: PedometerConfig? = null,
    val popUtilityLayoutHandlerClass: Class<*>? = null,
    private val popNotificationConfig: PopNotificationConfig? = null,
    val iconResId: Int = PopIconView.DEFAULT_IDLE,
    val rewardReadyIconResId: Int = PopIconView.DEFAULT_REWARD_READY,
    val removePreviewIconResId: Int = PopIconView.DEFAULT_IDLE,
) : UnitConfig {
    override val launcher: LauncherInternal? get() = null

    override fun onInitialized(context: Context?) {}

    fun getPopNotificationConfig(context: Context): PopNotificationConfig =
        popNotificationConfig ?: PopNotificationConfig.from(context)
}
