/*
 * Forwards an attendance request for the given day to the repository and returns the detail it
 * yields, or null. The day value is not validated here.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository

internal class RequestLuckyBoxAttendanceUseCase(
    private val repository: LuckyBoxRepository,
) {
    suspend operator fun invoke(day: Int): LuckyBoxDetail? {
        return repository.requestAttendance(day)
    }
}
