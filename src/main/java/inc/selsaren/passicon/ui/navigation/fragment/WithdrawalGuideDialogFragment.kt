/*
 * A withdrawal guide dialog that wires its OK, cancel and show-detail views to listener objects
 * holding this fragment. The binding is inflated in onCreateView, and initView then attaches the
 * listeners in onViewCreated. onCreateDialog sets the style and makes the dialog non-cancelable,
 * so back presses and outside taps do not dismiss it.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import unnamed.DlgfragmentWithdrawalGuideBinding
import inc.selsaren.passicon.models.api.model.CashProductVO
import unnamed.WithdrawalCancelClickListener
import unnamed.ConfirmClickListener
import unnamed.StyleRes
import inc.selsaren.passicon.util.autoCleared

/**
 * 出金/AlertDialog
 */
class WithdrawalGuideDialogFragment() : DialogFragment() {

    /**
     * Not kept in arguments (its ProductDetails cannot be serialized), so a dialog the system
     * re-creates has none.
     */
    var product: CashProductVO? = null

    /**
     * Only this constructor sets product; the no-argument one leaves it null.
     */
    constructor(product: CashProductVO) : this() {
        this.product = product
    }

    private var binding: DlgfragmentWithdrawalGuideBinding by autoCleared()


    /**
     * Depends on binding having been assigned in onCreateView, which runs first.
     */
    private fun initView() {
        with(binding) {
            tvOk.setOnClickListener(ConfirmClickListener(this@WithdrawalGuideDialogFragment))
            tvCancel.setOnClickListener(WithdrawalCancelClickListener(this@WithdrawalGuideDialogFragment))
            layoutShowDetail.setOnClickListener(
                WithdrawalGuideClickListener(this@WithdrawalGuideDialogFragment)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DlgfragmentWithdrawalGuideBinding.inflate(
            inflater,
            container,
            false
        )
        return this.binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Style and cancelable flag are set before super.onCreateDialog builds the dialog, so the
        // theme applies to it.
        this.setStyle(2, StyleRes.Theme_AppCompat_Dialog_Alert)
        this.setCancelable(false)
        return super.onCreateDialog(savedInstanceState)
    }
}
