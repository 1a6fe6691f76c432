package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom-sheet dialogs' show listener: opens the sheet fully expanded, so its content is not cut off at peek
 * height (as DatePickerDialogFragment does inline).
 */
class DialogShowListener(private val owner: DialogInterface? = null) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        ((owner ?: dialog) as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
    }
}
