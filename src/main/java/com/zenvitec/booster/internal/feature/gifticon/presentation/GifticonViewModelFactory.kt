/*
 * Creates GifticonViewModel instances from use cases and a user id that it receives once and
 * holds. Each ViewModel it creates gets the same dependencies and the same user id.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class GifticonViewModelFactory(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype such as ViewModel is requested, which is why the
        // cast below is unchecked.
        if (modelClass.isAssignableFrom(GifticonViewModel::class.java)) {
            return GifticonViewModel(fetchGifticons, publishGifticon, fetchBrandColorTheme, userId) as T
        }
        // Any other requested class fails with an IllegalArgumentException that has no message.
        throw IllegalArgumentException()
    }
}
