package com.zenvitec.buzzad.benefit.pop

import android.content.Intent

/**
 * How to ask for the pop's overlay permission (written from its caller
 * PromotionPopDialogFragment: built with the pop's name, the settings screen to open, the request
 * code the opening activity checks on return, and what to do when the user continues or cancels).
 */
class PopOverlayPermissionConfig private constructor(builder: Builder) {
    val popName: Int = builder.popName
    val settingsIntent: Intent? = builder.settingsIntent
    val requestCode: Int = builder.requestCode
    val onContinueListener: OnContinueListener? = builder.onContinueListener
    val onCancelListener: OnCancelListener? = builder.onCancelListener

    interface OnContinueListener {
        fun onContinue()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    class Builder(val popName: Int) {
        var settingsIntent: Intent? = null
            private set
        var requestCode: Int = 0
            private set
        var onContinueListener: OnContinueListener? = null
            private set
        var onCancelListener: OnCancelListener? = null
            private set

        fun settingsIntent(settingsIntent: Intent) = apply { this.settingsIntent = settingsIntent }

        fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }

        fun setOnContinueListener(listener: OnContinueListener) = apply { onContinueListener = listener }

        fun setOnCancelListener(listener: OnCancelListener) = apply { onCancelListener = listener }

        fun build() = PopOverlayPermissionConfig(this)
    }
}
