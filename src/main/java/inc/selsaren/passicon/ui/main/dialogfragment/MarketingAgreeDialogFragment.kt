/*
 * Modal notice asking whether to receive marketing information, drawn from the layout given to the
 * constructor and bound in onViewCreated. The window is dimmed at creation and sized in onStart.
 * Both buttons share MarketingAgreeClickListener, told apart by the number 0 or 1.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import unnamed.DlgMarketingAgreeBinding
import unnamed.LayoutResources2 as LayoutResources
import unnamed.MarketingAgreeClickListener
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

/**
 * 마케팅 정보수신 공지 모달 다이얼로그
 */
class MarketingAgreeDialogFragment: DialogFragment(LayoutResources.dlg_marketing_agree) {

    var binding: DlgMarketingAgreeBinding by autoCleared()
        private set

    companion object {
        @JvmStatic
        fun newInstance(): MarketingAgreeDialogFragment {
            return MarketingAgreeDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Dims the screen behind to 30 percent.
            setDimAmount(0.3f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 310dp wide with a transparent window background, so only the layout's own background
            // shows.
            setLayout(310.dp.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside touches no longer dismiss it, so the dialog closes only through
        // code such as the button listeners.
        isCancelable = false

        binding = DlgMarketingAgreeBinding.bind(view)

        binding.apply {

            // 0 marks disagree and 1 marks agree; the same listener class handles both.
            btnDisagree.setOnClickListener(
                MarketingAgreeClickListener(this@MarketingAgreeDialogFragment, 0)
            )

            btnAgree.setOnClickListener(
                MarketingAgreeClickListener(this@MarketingAgreeDialogFragment, 1)
            )

        }
    }
}
