/*
 * Runs when the dialog is shown. It finds the Material bottom-sheet container by its library id
 * and sets its behavior to expanded, so the sheet opens fully instead of at its peek height. If no
 * container is found, nothing changes.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetExpandListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.let {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
