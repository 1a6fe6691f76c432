/*
 * Closes the dialog, then tells the view model that the consecutive reward step is complete.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Dialog

internal class DialogDismisser(
    private val dialog: Dialog,
    private val activity: LuckyBoxActivity
) {
    suspend operator fun invoke() {
        dialog.dismiss()
        activity.viewModel.onConsecutiveRewardComplete()
    }
}
