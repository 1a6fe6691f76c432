/*
 * Shows the controller's current target entry point as a single popup dialog. `init` must run
 * before `show`, because `controller` is only assigned there and is read before the try block.
 * `dialog` holds the visible dialog, and its dismiss listener clears it so the next `show` can
 * open a new one.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointGroup

class BuzzEntryPointPopup {
    private lateinit var controller: EntryPointController
    private var dialog: BuzzEntryPointDialog? = null

    fun init(entryPointGroup: EntryPointGroup, entryPointPreferences: EntryPointPreferences?) {
        controller = EntryPointController(entryPointGroup, entryPointPreferences)
    }

    fun show(context: Context) {
        BuzzLog.d("BuzzEntryPointPopup", "show")

        // Only one popup may be visible at a time, so a repeat call while it is showing does
        // nothing.
        if (dialog?.isShowing == true) {
            BuzzLog.d("BuzzEntryPointPopup", "Unable to show: dialog is already showing")
            return
        }

        val entryPoint = controller.getTargetEntryPointItem()

        if (entryPoint == null) {
            BuzzLog.d("BuzzEntryPointPopup", "Unable to show: BuzzEntryPointPopup targetEntryPointItem is null")
            return
        }

        try {
            BuzzEntryPointDialog(context, entryPoint, controller, BuzzEntryPointDialog.DialogType.POPUP).apply {
                setOnDismissListener {
                    dialog = null
                }
                // If `show()` throws after this assignment, `isShowing` stays false, so a later
                // call is not blocked.
                dialog = this
                show()
            }
            BuzzLog.d("BuzzEntryPointPopup", "Dialog shown successfully")
        } catch (e: Exception) {
            BuzzLog.e("BuzzEntryPointPopup", "Error showing dialog: ${e.message}")
        }
    }

    companion object
}
