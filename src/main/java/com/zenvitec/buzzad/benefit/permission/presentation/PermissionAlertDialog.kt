/*
 * Builds and shows a cancelable permission-request dialog from an inflated binding. It fills the
 * title, message and permission-row text from the constructor values, and tints the switch image
 * and both button labels with one primary color. Each button reports to the listener and then
 * dismisses the dialog, while cancelling reports only onCancel.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

@SuppressLint("BuzzTrackerNotInitialized")
internal data class PermissionAlertDialog(
    private val textTitle: String,
    private val textMessage: String,
    private val textMessageAllowPermission: String,
    @ColorInt private val colorPrimary: Int,
) {
    /**
     * These are callbacks for the dialog's outcomes. A button tap fires only its own callback,
     * because dismiss() does not invoke the cancel listener. Cancelling, such as by back press,
     * fires only onCancel.
     */
    interface DialogEventListener {
        fun onNegativeButtonClick()
        fun onPositiveButtonClick()
        fun onCancel()
    }

    /**
     * Each call inflates a fresh layout and creates a new dialog. The given context is used both
     * to inflate the views and to host the dialog window.
     */
    fun show(
        context: Context,
        dialogEventListener: DialogEventListener,
    ) {
        val dialogBinding = BuzzBaseViewPermissionDialogBinding.inflate(
            LayoutInflater.from(context),
        )

        // The dialog is created before the views are wired so that the button click lambdas can
        // capture it and dismiss it.
        val dialog = AlertDialog.Builder(
            context,
            R.style.BuzzBase_Theme_Zenvitec_PermissionDialog,
        )
            .setView(dialogBinding.root).setCancelable(true)
            .setOnCancelListener { dialogEventListener.onCancel() }.create()

        dialogBinding.apply {
            // The this@ qualifier is required because, inside apply, the binding's view of the
            // same name shadows the constructor property.
            textTitle.text = this@PermissionAlertDialog.textTitle
            textMessage.text = this@PermissionAlertDialog.textMessage

            textMessageAllowPermission.text = this@PermissionAlertDialog.textMessageAllowPermission
            // A single-color state list gives the switch image the same tint in every view state.
            ImageViewCompat.setImageTintList(allowPermissionSwitch, ColorStateList.valueOf(colorPrimary))

            positiveButton.setTextColor(colorPrimary)
            // The listener runs before dismiss(), so the dialog is still showing when the callback
            // fires.
            positiveButton.setOnClickListener { view: View? ->
                dialogEventListener.onPositiveButtonClick()
                dialog.dismiss()
            }

            negativeButton.setTextColor(colorPrimary)
            negativeButton.setOnClickListener { view: View? ->
                dialogEventListener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
