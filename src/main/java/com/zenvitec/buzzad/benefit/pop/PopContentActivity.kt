package com.zenvitec.buzzad.benefit.pop

import android.app.Activity
import android.os.Bundle
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.lib.rxbus.RxBus

/**
 * The pop's content screen (written from its callers: PopActionIntentUseCase and
 * PedometerNotification start it with EXTRA_UNIT_ID, the latter also with
 * EXTRA_FROM_POP_NOTIFICATION). The pop's feed is the benefit hub in this build, so it opens the
 * hub for the pop unit, as the pop icon does (PopControlService), with the entry point telling a
 * tap on the pop from one on its notification, and closes.
 */
class PopContentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID)
        if (unitId != null) {
            val type = if (intent.getBooleanExtra(EXTRA_FROM_POP_NOTIFICATION, false)) {
                EntryPoint.Type.POP_SERVICE_NOTI
            } else {
                EntryPoint.Type.POP
            }
            BuzzBenefitHubInternal.show(this, BuzzBenefitHubConfig.Builder().build(), EntryPoint(type, unitId))
        }
        finish()
    }

    /** The pop's floating icon, hidden while its content is open, comes back when the content closes. */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.publish(PopControlServicePopIconState(PopIconState.COLLAPSE))
    }

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID"
        const val EXTRA_FROM_POP_NOTIFICATION = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_FROM_POP_NOTIFICATION"
    }
}
