/*
 * Shows a full-width, rounded dialog and reports the user's answer to an optional listener. The
 * confirm button reports Yes, while the close button and a back-press cancel both report No, and
 * each button also dismisses. Taps outside the dialog are ignored. The content is inflated and
 * wired in show() rather than onCreate, so every show() call rebuilds the view.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.adid

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.WindowManager
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding
import com.zenvitec.buzzresource.R
import androidx.core.content.ContextCompat

class AdIdChangedDialog(context: Context) : Dialog(context) {
    interface AdIdChangedDialogListener {
        fun onAdIdChangedDialogDismissedWithYes()

        fun onAdIdChangedDialogDismissedWithNo()
    }

    var listener: AdIdChangedDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps do nothing, but back still cancels, and the cancel listener set in show()
        // turns that into a No.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // A transparent window background lets the rounded drawable set on rootView show its
        // corners.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()

        // Copying the current attributes first means only the width changes.
        val updatedAttributes = WindowManager.LayoutParams()
        updatedAttributes.copyFrom(window?.attributes)
        updatedAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = updatedAttributes

        val binding = ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rootView.background =
            GradientDrawable().apply {
                // The radius of 16 is converted to pixels for the current display.
                cornerRadius = 16.toPxFloat(context)
                setColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_default))
            }

        // The listener runs before dismiss. dismiss() does not fire the cancel listener, so No is
        // reported once.
        binding.closeButton.setOnClickListener {
            listener?.onAdIdChangedDialogDismissedWithNo()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            listener?.onAdIdChangedDialogDismissedWithYes()
            dismiss()
        }
        setOnCancelListener { listener?.onAdIdChangedDialogDismissedWithNo() }
    }
}
