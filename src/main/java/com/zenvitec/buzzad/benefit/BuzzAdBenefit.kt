package com.zenvitec.buzzad.benefit

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal.Companion.toInternal
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.UserPreferences
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager

/**
 * The legacy facade: init with a [BuzzAdBenefitConfig], the user's profile and preferences, and
 * the session-ready broadcast.
 */
class BuzzAdBenefit private constructor() {

    val config: BuzzAdBenefitBaseConfig
        get() = BuzzAdBenefitBase.getInstance().config

    /**
     * The unit's own launcher, else the SDK's default one.
     */
    fun getLauncher(unitId: String?): LauncherInternal =
        config.getFeedConfig()?.takeIf { it.unitId == unitId }?.launcher ?: BuzzAdBenefitBase.getInstance().launcher

    companion object {
        private val instance = BuzzAdBenefit()

        @JvmStatic
        fun getInstance(): BuzzAdBenefit = instance

        @JvmStatic
        fun init(context: Context, config: BuzzAdBenefitConfig) {
            BuzzBenefitInternal.init(context.applicationContext as Application, config.buzzBenefitConfig) {}
        }

        /**
         * The current user; an empty profile before init or login.
         */
        @JvmStatic
        fun getUserProfile(): UserProfile =
            if (BuzzAdBenefitCore.isInitialized()) {
                BuzzAdBenefitCore.getInstance().userProfile
            } else {
                UserProfile.Builder().build()
            }

        /**
         * Sets the user, for Booster too, and asks for a session (a SessionReadyEvent follows); null logs out.
         */
        @JvmStatic
        fun setUserProfile(userProfile: UserProfile?) {
            BuzzBenefitInternal.updateUserProfileAndSession((userProfile ?: UserProfile.Builder().build()).toInternal(), null)
        }

        @JvmStatic
        fun getUserPreferences(): UserPreferences =
            if (BuzzAdBenefitCore.isInitialized()) {
                BuzzAdBenefitCore.getInstance().userPreferences
            } else {
                UserPreferences(AutoplayType.ON_WIFI)
            }

        @JvmStatic
        fun setUserPreferences(userPreferences: UserPreferences?) {
            BuzzAdBenefitCore.getInstance().setUserPreferences(userPreferences)
        }

        /**
         * The receiver is called when a session is ready (at once when there is one already).
         */
        @JvmStatic
        fun registerSessionReadyBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
            SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
                context,
                receiver,
                BuzzBenefitInternal.getUserProfile(),
            )
        }

        @JvmStatic
        fun unregisterSessionReadyBroadcastReceiver(receiver: BroadcastReceiver) {
            SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(receiver)
        }
    }
}
