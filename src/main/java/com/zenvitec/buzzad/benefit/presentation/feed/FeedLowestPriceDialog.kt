/*
 * Shows a frameless dialog built from a fixed layout, with no background dim and with window
 * animations from its own style. Tapping either the background layout or the close button
 * dismisses it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.zenvitec.buzzresource.ZenvitecButton

class FeedLowestPriceDialog : DialogFragment() {

    companion object {
        const val TAG = "om.zenvitec.buzzad.benefit.presentation.feed.FeedLowestPriceDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Zenvitec_FeedLowestPriceDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bzv_dialog_feed_lowest_price, container, false)
    }

    override fun onStart() {
        super.onStart()
        // hide background dim
        dialog?.window?.run {
            // The attributes are reassigned to the window, because changing the dimAmount field
            // alone does not make the window apply it.
            val params = this.attributes
            params.dimAmount = 0f
            this.attributes = params
            // add animation
            setWindowAnimations(R.style.Theme_Zenvitec_FeedLowestPriceDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses dismissAllowingStateLoss, so a tap that arrives after the host's state is
        // saved still closes the dialog instead of throwing.
        requireView().findViewById<ConstraintLayout>(R.id.backgroundLayout)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ZenvitecButton>(R.id.closeButton)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
