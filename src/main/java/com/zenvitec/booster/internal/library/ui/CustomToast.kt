/*
 * Shows a short Snackbar on the weakly held parent and swaps its stock content for an inflated
 * BstToastBinding layout, centered when the Snackbar view uses FrameLayout params. The three show
 * overloads reduce their input to text plus an optional background color, and all of them go
 * through showSnackbar; only the ToastComponent path sets a color.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.booster.databinding.BstToastBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

internal class CustomToast(parent: ViewGroup) {

    companion object {
        /**
         * ANDed with a parsed color, the RGB bits pass through unchanged and the alpha byte is
         * masked, so #FF0000 parses to 0xFFFF0000 and becomes 0x8CFF0000.
         */
        const val OPACITY_55: Long = 0x8CFFFFFF
    }

    /**
     * Held weakly so a pending toast does not keep the parent alive; once the parent is collected,
     * every show call does nothing.
     */
    private val viewRef = WeakReference(parent)

    private fun showSnackbar(text: String, backgroundColor: Int?) {
        val view = viewRef.get() ?: return

        val binding = BstToastBinding.inflate(LayoutInflater.from(view.context), null, false).apply {
            snackBarText.text = text
            backgroundColor?.let {
                snackBarParent.setBackgroundColor(it)
            }
        }

        Snackbar.make(view, "", Snackbar.LENGTH_SHORT).apply {
            this.view.setBackgroundColor(Color.TRANSPARENT)
            (this.view as ViewGroup).apply {
                // The empty Snackbar text is dropped here, and its children are replaced by the
                // custom layout at full width.
                removeAllViews()
                addView(
                    binding.root,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            (this.view.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER
                this.view.layoutParams = it
            }
        }.show()
    }

    fun show(toastComponent: ToastComponent) {
        showSnackbar(toastComponent.text, Color.parseColor(toastComponent.color) and OPACITY_55.toInt())
    }

    fun show(message: String) {
        showSnackbar(message, null)
    }

    fun show(stringRes: Int) {
        val text = viewRef.get()?.context?.getString(stringRes) ?: ""
        showSnackbar(text, null)
    }
}
