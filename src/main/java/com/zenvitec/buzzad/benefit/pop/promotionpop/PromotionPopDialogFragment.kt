/*
 * Shows the promotion as a rounded bottom sheet that opens fully expanded, and starts the
 * overlay-permission request when its button is pressed. The button reports the press to the
 * activity-scoped PromotionPopViewModel. The press observer then tracks a click and takes one of
 * two routes. If permission is missing on M or later, it asks through OverlayPermissionUseCase,
 * with continue and cancel wired back to the view model. Otherwise it shows the pop and dismisses.
 * Each dismissal is also reported to the view model, which the host activity watches.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.mattcarroll.hover.overlay.OverlayPermission

internal class PromotionPopDialogFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: PromotionPopViewModel
    private lateinit var buzzAdPop: BuzzAdPop
    private lateinit var popEventTracker: PopEventTracker
    /**
     * Empty until init or argument restore in onCreate sets it; onViewCreated needs it non-empty.
     */
    private var unitId: String = ""
    /**
     * String resource id passed to the permission config builder; 0 until set.
     */
    private var popName: Int = 0

    /**
     * Starts the pop only while a host activity is attached.
     */
    private fun showBuzzAdPop() {
        if (activity != null) {
            buzzAdPop.preloadAndShowPop()
        }
    }

    private fun expandBottomSheetOnShow(dialog: Dialog) {
        dialog.setOnShowListener(BottomSheetExpandListener(dialog))
    }

    /**
     * Also used by onCreateDialog through the theme property, so the dialog gets the rounded sheet
     * style.
     */
    override fun getTheme(): Int {
        return R.style.RoundCornerBottomSheetDialog
    }

    /**
     * Call before show(). The values are also kept in the fragment arguments, so a recreated
     * fragment gets them back in onCreate.
     */
    @JvmOverloads
    fun init(unitId: String, popName: Int = R.string.bz_pop_in_app_pop_pop_name) {
        this.popName = popName
        this.unitId = unitId
        arguments = Bundle().apply {
            putString(KEY_UNIT_ID, unitId)
            putInt(KEY_POP_NAME, popName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzLog.d("PromotionPopDialogFragment", "onCreate")
        // Restores what init stored, so the fields are filled even when the system recreated the
        // fragment.
        arguments?.let {
            unitId = it.getString(KEY_UNIT_ID, "")
            popName = it.getInt(KEY_POP_NAME)
        }
        // Uses the activity's ViewModelStore, not the fragment's, so this is the same instance the
        // activity observes. Without a host activity the fragment throws instead of starting.
        activity?.let { activity ->
        viewModel =
            ViewModelProvider(activity, PromotionPopViewModelFactory()).get(
                PromotionPopViewModel::class.java
            )
            return
        }
        throw Exception("Invalid Activity")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            expandBottomSheetOnShow(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promotion_pop_dialog, container, false)
    }

    /**
     * Reports every dismissal, including the one after the enable button; the activity tells them
     * apart through enablePopPressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onPromotionPopFragmentDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setValue on the main thread delivers the press here at once. The click is therefore
        // tracked and the permission request started before the click listener calls dismiss().
        viewModel.enablePopPressed.observe(viewLifecycleOwner, Observer<Boolean> { pressed ->
            if (pressed) {
                popEventTracker.trackEvent(PopEventTracker.EventType.FEED_CLICK, PopEventTracker.EventName.POP_PROMOTION)
                requestPermissionWithDialog()
            }
        })
        // buzzAdPop and popEventTracker are lateinit and created only here, and the next line uses
        // the tracker, so unitId must be non-empty by now.
        if (!TextUtils.isEmpty(unitId)) {
            buzzAdPop = BuzzAdPop(requireContext(), unitId)
            popEventTracker = PopEventTracker(unitId)
        }
        popEventTracker.trackEvent(PopEventTracker.EventType.FEED_SHOW, PopEventTracker.EventName.POP_PROMOTION)
        view.findViewById<Button>(R.id.enablePop).setOnClickListener {
            viewModel.onPromotePopClicked()
            this.dismiss()
        }
    }

    /**
     * REQUEST_CODE_SHOW_POP tags the settings request so PromotionPopActivity can recognise the
     * result that comes back. With no host activity nothing happens.
     */
    fun requestPermissionWithDialog() {
        val activity = activity
        if (activity != null) {
            if (!BuzzAdPop.hasPermission(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val popOverlayPermissionUseCase = OverlayPermissionUseCase()
                val config = PopOverlayPermissionConfig.Builder(popName)
                    .settingsIntent(OverlayPermission.createIntentToRequestOverlayPermission(activity))
                    .requestCode(REQUEST_CODE_SHOW_POP)
                    .setOnContinueListener(object : PopOverlayPermissionConfig.OnContinueListener {
                        override fun onContinue() {
                            viewModel.onPermissionPopupContinue()
                        }
                    })
                    .setOnCancelListener(object : PopOverlayPermissionConfig.OnCancelListener {
                        override fun onCancel() {
                            viewModel.onPermissionPopupCancel()
                        }
                    })
                    .build()
                popOverlayPermissionUseCase.requestPermissionWithDialog(activity, config)
            } else {
                showBuzzAdPop()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Must match the value PromotionPopActivity.isSettingsResult compares against.
         */
        const val REQUEST_CODE_SHOW_POP = 100
        private const val KEY_UNIT_ID = "KEY_UNIT_ID"
        private const val KEY_POP_NAME = "KEY_POP_NAME"
    }
}
