/*
 * Shows one entry point in a bottom-sheet dialog. init builds the EntryPointController that picks
 * the item, and show then opens a BuzzEntryPointDialog for it. init must run before show, or
 * reading the lateinit controller throws. Only one dialog is kept at a time, and errors while
 * creating or showing it are logged, not thrown.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointGroup

public class BuzzEntryPointBottomSheet {
    private var dialog: BuzzEntryPointDialog? = null
    private lateinit var entryPointController: EntryPointController

    public fun init(
        entryPointGroup: EntryPointGroup,
        entryPointPreferences: EntryPointPreferences?,
    ) {
        this.entryPointController = EntryPointController(entryPointGroup, entryPointPreferences)
    }

    public fun show(context: Context) {
        BuzzLog.d(TAG, "show")

        if (dialog?.isShowing == true) {
            BuzzLog.d(TAG, "Unable to show: dialog is already showing")
            return
        }

        val previewItem = entryPointController.getTargetEntryPointItem()
        if (previewItem == null) {
            BuzzLog.d(TAG, "Unable to show: BuzzEntryPointBottomSheet targetEntryPointItem is null")
            return
        }

        try {
            dialog =
                BuzzEntryPointDialog(
                    context,
                    previewItem,
                    entryPointController,
                    BuzzEntryPointDialog.DialogType.BOTTOM_SHEET,
                ).apply {
                    // Clearing the reference on dismiss lets the next show() build a fresh dialog.
                    setOnDismissListener { this@BuzzEntryPointBottomSheet.dialog = null }
                }

            dialog?.show()
            BuzzLog.d(TAG, "Dialog shown successfully")
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Error showing dialog: ${e.message}")
        }
    }

    internal companion object {
        const val TAG = "BuzzEntryPointBottomSheet"
    }
}
