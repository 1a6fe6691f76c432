/*
 * Creates ListEntryPointViewModel instances for the view-model provider, passing in the fetch use
 * case and the user id that this user-scoped factory holds.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class ListEntryPointViewModelFactory(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @UserId private val userId: String
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ListEntryPointViewModel itself or any supertype of it, such as ViewModel; any
        // other class gets an exception with no message.
        if (!modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            throw IllegalArgumentException()
        }
        return ListEntryPointViewModel(fetchListEntryPoints, userId) as T
    }
}
