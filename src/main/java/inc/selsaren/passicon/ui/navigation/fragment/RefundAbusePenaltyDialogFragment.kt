/*
 * Shows a frameless modal dialog with a case number and an OK button that dismisses it. The case
 * number travels in the fragment arguments and is read back in onCreateView. The dialog is not
 * cancelable, so OK is the only way out in this code.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import inc.selsaren.passicon.databinding.DlgfragmentRefundAbusePenaltyBinding
import unnamed.StyleRes
import inc.selsaren.passicon.util.autoCleared

class RefundAbusePenaltyDialogFragment() : DialogFragment() {

    // caseNo is kept in arguments, so the dialog the system re-creates shows it too.
    constructor(caseNo: String) : this() {
        // requireArguments in onCreateView throws if this fragment was built with the no-arg
        // constructor and no arguments were set.
        arguments = Bundle().apply { putString("extra_case_no", caseNo) }
    }

    private var binding by autoCleared<DlgfragmentRefundAbusePenaltyBinding>()

    fun initView() {
        binding.tvOk.setOnClickListener { this@RefundAbusePenaltyDialogFragment.dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // set style
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.Theme_AppCompat_Dialog_Alert)
        // With cancelable off, back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DlgfragmentRefundAbusePenaltyBinding.inflate(inflater, container, false)

        binding.caseNoText.setText(requireArguments().getString("extra_case_no"))

        return binding.root
    }

    /**
     * Runs after onCreateView, so the binding is already set when initView uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
