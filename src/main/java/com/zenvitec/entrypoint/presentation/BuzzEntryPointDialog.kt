/*
 * Shows one entry point item in a full-screen dialog with a transparent background, using either a
 * popup or a bottom-sheet layout chosen by DialogType. onCreate sets up the window, inflates the
 * layout, looks up that layout's views, wires the listeners, then loads the image and records a
 * view. A tap on the image records the click, passes the item to EntryPointController.handleClick
 * and dismisses. The close button first records the "do not show today" choice if the box is
 * ticked.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem

class BuzzEntryPointDialog(
    context: Context,
    private val targetEntryPointItem: EntryPointItem,
    private val entryPointController: EntryPointController,
    private val dialogType: DialogType,
) : AppCompatDialog(context, 0) {

    enum class DialogType {
        BOTTOM_SHEET,
        POPUP,
    }

    private var rootLayout: ViewGroup? = null
    private var imageView: ImageOrLottieView? = null
    private var closeButton: View? = null
    private var doNotShowCheckBox: AppCompatCheckBox? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a transparent background and FLAG_LAYOUT_IN_SCREEN, the layout's own views draw
        // across the whole screen and there is no dialog frame.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            )
        }

        setCancelable(true)

        // Image and close-button ids differ per type. layoutRoot and checkDoNotShowToday are
        // looked up in either layout, and findViewById gives null when a layout lacks one, so the
        // nullable fields simply skip that listener.
        val layoutResId = when (dialogType) {
            DialogType.POPUP -> R.layout.buzz_entry_point_popup_dialog_default
            DialogType.BOTTOM_SHEET -> R.layout.buzz_entry_point_bottom_sheet_default
        }
        setContentView(layoutResId)
        // After setContentView: installing a floating window's decor sets it back to wrap its content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        BuzzLog.d("BuzzEntryPointDialog", "BuzzEntryPoint show targetEntryPoint = $targetEntryPointItem")

        rootLayout = findViewById(R.id.layoutRoot)
        imageView = findViewById(
            when (dialogType) {
                DialogType.POPUP -> R.id.imagePopupDialog
                DialogType.BOTTOM_SHEET -> R.id.imageBottomSheet
            },
        )
        closeButton = findViewById(
            when (dialogType) {
                DialogType.POPUP -> R.id.buttonPopupDialogClose
                DialogType.BOTTOM_SHEET -> R.id.buttonBottomSheetClose
            },
        )
        doNotShowCheckBox =
            findViewById(R.id.checkDoNotShowToday)

        // The close button records the opt-out when the box is checked; a tap on the image is the
        // entry point's click (tracked, then its landing); a tap on the root only dismisses.
        closeButton?.setOnClickListener { closeWithOptOut() }
        imageView?.setOnClickListener {
            BuzzLog.d("BuzzEntryPointDialog", "BuzzEntryPoint click")
            EntryPointTracker.trackExternalEntryClick(targetEntryPointItem)
            entryPointController.handleClick(context, targetEntryPointItem)
            dismiss()
        }
        // The image and close button have their own listeners, so only taps outside them reach
        // this dismiss.
        rootLayout?.setOnClickListener { dismiss() }

        // If setUrl throws, trackExternalEntryView is skipped and the error is only logged. The
        // dialog stays open with whatever the image view shows.
        try {
            BuzzLog.d("BuzzEntryPointDialog", "BuzzEntryPoint show imageUrl = ${targetEntryPointItem.imageUrl}")
            imageView?.setUrl(
                targetEntryPointItem.imageUrl,
                when (dialogType) {
                    DialogType.POPUP -> R.drawable.buzz_entry_point_popup_empty
                    DialogType.BOTTOM_SHEET -> R.drawable.buzz_entry_point_bottom_sheet_empty
                },
            )

            EntryPointTracker.trackExternalEntryView(targetEntryPointItem)
        } catch (e: Exception) {
            BuzzLog.e("BuzzEntryPointDialog", "Error loading image: ${e.message}")
        }
    }

    // Remembers the "do not show today" choice before closing
    private fun closeWithOptOut() {
        // Comparing with true treats a layout without the checkbox (null) the same as an unticked
        // box.
        if (doNotShowCheckBox?.isChecked == true) {
            BuzzLog.d("BuzzEntryPointDialog", "BuzzEntryPoint doNotShowToday")
            entryPointController.doNotShowToday(targetEntryPointItem.id)
        }
        dismiss()
    }

    companion object
}
