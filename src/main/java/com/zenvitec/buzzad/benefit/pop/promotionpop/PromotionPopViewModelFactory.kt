/*
 * Creates PromotionPopViewModel for ViewModelProvider. It throws for any requested class that is
 * neither that type nor a supertype of it, so the unchecked cast holds.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PromotionPopViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(PromotionPopViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return PromotionPopViewModel() as T
    }
}
