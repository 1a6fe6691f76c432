/*
 * Keeps the consecutive reward dialog open for the DialogDelay wait on the IO dispatcher. It then
 * dismisses the dialog on the main dispatcher, where dialog work belongs.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsecutiveRewardDialogTask(
    private val dialog: Dialog,
    private val activity: LuckyBoxActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DialogDelay()()
        }
        withContext(Dispatchers.Main) {
            DialogDismisser(dialog, activity)()
        }
    }
}
