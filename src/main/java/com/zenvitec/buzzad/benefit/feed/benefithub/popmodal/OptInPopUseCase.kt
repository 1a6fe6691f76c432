/*
 * Decides whether the opt-in-and-show pop dialog may appear, and starts the pop flow on request.
 * The decision rests on three flags that callers set, together with the state of the optional
 * command. shouldShowOptInAndShowPopDialog reads the flags and the command, and tryEnablePop
 * drives the button handler. Only setOptInPopEnabled can clear a flag. The other two flags only
 * become true and stay set for the life of this instance.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.popmodal

import android.view.View
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler
import com.zenvitec.buzzlib.logger.BuzzLog

internal class OptInPopUseCase(
    private val feedConfig: FeedConfig,
    private val optInAndShowPopCommand: OptInAndShowCommand? = null,
) {
    private var optInPopEnabled: Boolean = false
    private var userInteractedWithAd: Boolean = false
    /**
     * Once set, this blocks the dialog for the rest of this instance's life.
     */
    private var doNotShowUntilRestartBenefitHub = false

    private fun hasEnabledCommand(): Boolean {
        return optInAndShowPopCommand?.isEnabled() == true
    }

    fun setDoNotShowDialogUntilRestartBenefitHub() {
        doNotShowUntilRestartBenefitHub = true
    }

    fun setOptInPopEnabled(isEnabled: Boolean) {
        optInPopEnabled = isEnabled
    }

    fun setUserInteractedWithAd() {
        userInteractedWithAd = true
    }

    /**
     * All five conditions must hold, so the dialog is refused when the command is missing or
     * already enabled.
     */
    fun shouldShowOptInAndShowPopDialog(): Boolean {
        BuzzLog.d(TAG, "shouldShowOptInAndShowPopDialog: isUserInteractedWithAd = $userInteractedWithAd, isOptInPopEnabled = $optInPopEnabled , doNotShowUntilRestartBenefitHub = $doNotShowUntilRestartBenefitHub")

        return optInAndShowPopCommand != null &&
            optInPopEnabled &&
            userInteractedWithAd &&
            !doNotShowUntilRestartBenefitHub &&
            !hasEnabledCommand()
    }

    fun tryEnablePop(parentView: View): Boolean {
        val optInAndShowPopButtonHandler = feedConfig.buildOptInAndShowPopButtonHandler()
        // Bails out when there is no handler, no command, or the command is already on, so neither
        // init nor the click runs in those cases.
        if (optInAndShowPopButtonHandler == null || optInAndShowPopCommand == null || optInAndShowPopCommand.isEnabled()) {
            BuzzLog.d(TAG, "initOptInAndShowPopButton: unavailable")
            return false
        } else {
            // init runs first, giving the handler the unit id and command before the button click
            // is simulated on parentView.
            optInAndShowPopButtonHandler.init(feedConfig.unitId, optInAndShowPopCommand)
            optInAndShowPopButtonHandler.onOptInAndShowPopButtonClick(parentView)
            return true
        }
    }

    companion object {
        const val TAG = "OptInPopUseCase"
    }
}
