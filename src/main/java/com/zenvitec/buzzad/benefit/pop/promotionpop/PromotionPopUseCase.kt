/*
 * Offers two entry points to the promotion: starting PromotionPopActivity from any Context, or
 * showing the dialog fragment directly over an existing AppCompatActivity under its own tag.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

internal class PromotionPopUseCase {
    fun openPromotionPopActivity(context: Context, unitId: String) {
        context.startActivity(PromotionPopActivity.getIntent(context, unitId))
    }

    fun openPromotionPopFragment(activity: AppCompatActivity, unitId: String) {
        val fragment = PromotionPopDialogFragment()
        fragment.init(unitId)
        fragment.show(activity.supportFragmentManager, "promotion_fragment")
    }
}
