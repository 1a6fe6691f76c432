package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase
import droom.daro.a.fk.K

class SettingsGetNotificationCountUseCase : GetNotificationCountUseCase {

    override fun execute(): K<Int> {
        // The count is fixed at 0, which the badge layouts treat as "hide", so no badge appears
        // for this item.
        return K.just(0)
    }
}
