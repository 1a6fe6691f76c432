/*
 * Supplies a notification count for the settings menu that is always zero, emitted at once as a
 * Single.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase
import io.reactivex.Single

class SettingsGetNotificationCountUseCase : GetNotificationCountUseCase {

    override fun execute(): Single<Int> {
        return Single.just(0)
    }
}
