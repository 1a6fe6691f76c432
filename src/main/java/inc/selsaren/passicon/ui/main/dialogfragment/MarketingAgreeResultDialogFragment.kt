/*
 * Confirmation dialog that shows the user's choices for event and night notifications and a date
 * text, all taken from the arguments built by newInstance. The window is dimmed at creation and
 * fixed at 310dp wide in onStart. onViewCreated binds the layout, fills its variables, and makes
 * the confirm button the only way to close.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import inc.selsaren.passicon.databinding.DlgMarketingAgreeResultBinding
import unnamed.LayoutResources2 as LayoutResources
import unnamed.StringResources
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class MarketingAgreeResultDialogFragment: DialogFragment(LayoutResources.dlg_marketing_agree_result) {

    private var binding: DlgMarketingAgreeResultBinding by autoCleared()

    companion object {
        @JvmStatic
        fun newInstance(
            eventNotiAgree: Boolean,
            nightNotiAgree: Boolean,
            dateText: String
        ): MarketingAgreeResultDialogFragment {

            // These keys must match what onViewCreated reads back.
            val bundle = Bundle().apply {
                putBoolean("extra_event_noti", eventNotiAgree)
                putBoolean("extra_night_noti", nightNotiAgree)
                putString("extra_date_text", dateText)
            }

            return MarketingAgreeResultDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setDimAmount(0.3f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background lets the layout's own background shape show.
            setLayout(310.dp.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside touches are ignored, leaving the confirm button as the exit.
        isCancelable = false

        binding = DlgMarketingAgreeResultBinding.bind(view)

        binding.apply {
            // A missing key reads as false, so the text falls back to the disagree string.
            eventNotiAgreeText = getString(if (requireArguments().getBoolean("extra_event_noti")) StringResources.agree else StringResources.disagree)
            nightNotiAgreeText = getString(if (requireArguments().getBoolean("extra_night_noti")) StringResources.agree else StringResources.disagree)
            // getString returns null if the key was never put; newInstance always puts it.
            dateText = requireArguments().getString("extra_date_text")

            // dismiss() closes the dialog; the confirm button does nothing else.
            btnConfirm.setOnClickListener({ this@MarketingAgreeResultDialogFragment.dismiss() })
        }
    }

}
