/*
 * Bottom sheet for entering a new email address. onAttach stores the host CoreActivity, and it
 * also takes the context as the listener when that context implements MailChangeListener.
 * onViewCreated registers an activity-result launcher, wires the close button and an email text
 * watcher, and starts a user-info load. The launcher and the user-info load each get their own
 * MailChangeResultHandler. enableNextBtn turns the send button on only for a non-empty address
 * that matches the platform email pattern.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.NormalRes
import unnamed.BottomsheetdialogfragmentMailChangeBinding
import unnamed.MailEmailTextWatcher as EmailTextWatcher
import unnamed.MailChangeListener
import unnamed.MailChangeResultHandler
import unnamed.ResendClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import unnamed.DialogShowListener
import unnamed.StyleRes
import unnamed.UserInfoLoader
import inc.selsaren.passicon.util.autoCleared

class MailChangeDialogFragment : BottomSheetDialogFragment() {

    /** The host screen, taken in onAttach, so a dialog the system re-creates has it as well. */
    @get:JvmName("getCoreActivity")
    lateinit var activity: CoreActivity
        private set

    var listener: MailChangeListener? = null

    var binding: BottomsheetdialogfragmentMailChangeBinding by autoCleared()

    var activityResultLauncher: ResultLauncher<Intent>? = null

    override fun getTheme(): Int = StyleRes.BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a CoreActivity.
        activity = requireActivity() as CoreActivity
        // If the context does not implement MailChangeListener, listener keeps whatever value it
        // had, null unless set from outside.
        if (context is MailChangeListener) listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this))
            // A touch outside the sheet cancels it, matching isCancelable set in show().
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetdialogfragmentMailChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {

        }

        // Registration happens here, before the fragment reaches STARTED, which the
        // activity-result API requires.
        activityResultLauncher = registerForActivityResult(
            ResultContract(),
            MailChangeResultHandler(this)
        )

        binding.apply {
            // The close button gets ResendClickListener built with this fragment and the code 0.
            ibClose.setOnClickListener(ResendClickListener(this@MailChangeDialogFragment, 0))

            etEmail.addTextChangedListener(EmailTextWatcher(this@MailChangeDialogFragment))
        }

        // A second handler instance, separate from the one given to the launcher.
        UserInfoLoader.loadUserInfo(MailChangeResultHandler(this))
    }

    fun enableNextBtn(email: String?) {
        binding.btnSend.isEnabled = validEmail(email)
    }

    /**
     * isEmpty short-circuits, so the matcher never receives null.
     */
    fun validEmail(email: String?): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A null result always yields false; otherwise the code must equal result.code exactly.
     */
    fun checkRespCode(result: NormalRes.NResult?, code: String): Boolean
        = (result != null && code == result.code)

    companion object {

        const val TAG = "MailChangeDialogFragment"

        @JvmStatic
        fun show(activity: CoreActivity, fragmentManager: FragmentManager) {
            MailChangeDialogFragment().apply {
                arguments = Bundle().apply {

                }
                isCancelable = true
            }.also {
                it.show(fragmentManager, TAG)
            }
        }
    }
}
