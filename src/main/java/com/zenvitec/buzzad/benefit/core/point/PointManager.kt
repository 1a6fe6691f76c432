/*
 * Reads the point balance, activation state and app configuration from a PointUseCase and hands
 * them to callers as RxJava Singles. The balance can also be delivered through a callback
 * listener. getAppConfig is the only call that transforms data: it maps the library's
 * PointAppConfig into a BuzzAdPointConfig. The other Singles are returned as the use case produces
 * them.
 */
package com.zenvitec.buzzad.benefit.core.point

import android.annotation.SuppressLint
import com.zenvitec.lib.point.domain.PointUseCase
import com.zenvitec.lib.point.domain.model.PointAppConfig
import io.reactivex.Single

class PointManager(private val pointUseCase: PointUseCase) {
    /**
     * Copies the minimum redeem amount, the auto-redeem flag and the point rate positionally into
     * BuzzAdPointConfig.
     */
    private fun toBuzzAdPointConfig(pointAppConfig: PointAppConfig): BuzzAdPointConfig {
        return BuzzAdPointConfig(
            pointAppConfig.minRedeemAmount,
            pointAppConfig.autoRedeem,
            pointAppConfig.pointRate,
        )
    }

    private fun emitPointLoaded(listener: OnPointLoadedListener, point: Int) {
        listener.onPointLoaded(point)
    }

    private fun emitPointError(listener: OnPointLoadedListener, throwable: Throwable) {
        listener.onError(throwable)
    }

    @SuppressLint("CheckResult")
    fun getBalance(listener: OnPointLoadedListener) {
        pointUseCase.getBalance().subscribe({ point -> emitPointLoaded(listener, point) }) { throwable -> emitPointError(listener, throwable) }
    }

    fun getBalance(): Single<Int> {
        return pointUseCase.getBalance()
    }

    fun getAppConfig(): Single<BuzzAdPointConfig> {
        return pointUseCase.getAppConfig().map { pointAppConfig: PointAppConfig -> toBuzzAdPointConfig(pointAppConfig) }
    }

    fun isActivated(): Single<Boolean> {
        return pointUseCase.isActivated()
    }
}
