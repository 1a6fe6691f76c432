/*
 * Shows a full-width, cancellable dialog filled from a PopUpComponent and records a page-visit
 * event each time it appears. onCreate injects the image loader before anything else, so binding
 * must happen after the dialog is created; show inflates and binds a fresh layout on every call,
 * and the confirm button only dismisses.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PopUpDialog(
    context: Context,
) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Sent as the PAGE_NAME value of the visit event; callers may replace it before calling show.
     */
    var pageName: String = "pop_up_dialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(popUpComponent: PopUpComponent) {
        // Showing first runs onCreate on the first call, which injects imageLoader before
        // bindContent uses it and creates the window whose attributes are widened next.
        super.show()

        val params =
            WindowManager.LayoutParams().apply {
                // Copies the current attributes so that only the width changes.
                copyFrom(window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        window?.attributes = params

        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindContent(binding, popUpComponent)
        bindConfirmButton(binding)

        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to pageName),
        )
    }

    private fun bindConfirmButton(binding: BstPopUpDialogBinding) {
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    private fun bindContent(
        binding: BstPopUpDialogBinding,
        popUpComponent: PopUpComponent,
    ) {
        binding.title.text = popUpComponent.title
        binding.label.text = popUpComponent.label
        binding.confirmButton.text = popUpComponent.buttonText
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, popUpComponent.imageUrl)
    }
}
