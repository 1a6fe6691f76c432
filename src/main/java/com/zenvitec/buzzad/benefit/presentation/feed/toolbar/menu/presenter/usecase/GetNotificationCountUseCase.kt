/*
 * Fetches a notification count as an RxJava Single emitting one Int.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase

import io.reactivex.Single

interface GetNotificationCountUseCase {
    fun execute(): Single<Int>
}
