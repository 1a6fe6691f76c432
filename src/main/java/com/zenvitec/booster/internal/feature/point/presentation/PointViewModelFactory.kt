/*
 * Creates PointViewModel with the user-scoped FetchPoint and user id. Any other requested class
 * throws IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointViewModelFactory(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of PointViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(
                fetchPoint = fetchPoint,
                userId = userId
            ) as T
        }
        throw IllegalArgumentException()
    }
}
