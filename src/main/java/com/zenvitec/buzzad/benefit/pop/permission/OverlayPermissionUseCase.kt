package com.zenvitec.buzzad.benefit.pop.permission

import android.app.Activity
import android.app.AlertDialog
import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.R

/**
 * Asks the user to let the pop draw over other apps (written from its caller
 * PromotionPopDialogFragment): a dialog naming the pop; continuing opens the config's settings
 * screen for a result with its request code, canceling (button or back) reports the cancel.
 */
class OverlayPermissionUseCase {
    fun requestPermissionWithDialog(activity: Activity, config: PopOverlayPermissionConfig) {
        AlertDialog.Builder(activity)
            .setTitle(config.popName)
            .setPositiveButton(R.string.buzz_base_pop_overlay_permission_dialog_positive_button) { _, _ ->
                config.settingsIntent?.let { activity.startActivityForResult(it, config.requestCode) }
                config.onContinueListener?.onContinue()
            }
            .setNegativeButton(R.string.buzz_base_pop_overlay_permission_dialog_negative_button) { _, _ ->
                config.onCancelListener?.onCancel()
            }
            .setOnCancelListener { config.onCancelListener?.onCancel() }
            .show()
    }
}
