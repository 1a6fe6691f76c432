/*
 * Shows a full-screen, frameless dialog containing the scrollable text body of a single notice.
 * show stores the notice in the arguments and shows the dialog at once under a fixed tag; onCreate
 * reads the notice back into noticeData, and onViewCreated fills the text area and wires up the
 * close button.
 */
package inc.selsaren.passicon.ui.main.fragment

import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import inc.selsaren.passicon.databinding.DlgfragmentNoticePopupBinding
import inc.selsaren.passicon.models.api.model.NoticeListVO

import unnamed.NoticeCloseClickListener
import inc.selsaren.passicon.R
import inc.selsaren.passicon.util.autoCleared

class PolicyNoticeDialogFragment : DialogFragment() {

    /**
     * Only this class can assign it, which happens in onCreateView.
     */
    var binding by autoCleared<DlgfragmentNoticePopupBinding>()
        private set
    var noticeData: NoticeListVO? = null

    companion object {

        //지정된 공지 데이터를 전달하여 보여준다.
        fun show(vo: NoticeListVO, fragmentManager: FragmentManager?) {
            PolicyNoticeDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("noticeData", vo)
                this.arguments = bundle
                // The !! throws if fragmentManager is null; showNow adds the fragment before
                // returning.
                this.showNow(fragmentManager!!, "NoticeTextDialogFragment")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialogFragmentTheme)
        isCancelable = true
        arguments?.let{
            // From API 33 on, the typed getter is used; older versions fall back to the untyped
            // getter.
            noticeData  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("noticeData", NoticeListVO::class.java)
            } else {
                it.getParcelable("noticeData")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DlgfragmentNoticePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Makes the dialog window fill the screen each time the dialog resumes.
        dialog?.window?.setLayout((WindowManager.LayoutParams.MATCH_PARENT), WindowManager.LayoutParams.MATCH_PARENT)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // A missing notice closes the dialog, and the text below is then set to null.
        if(noticeData == null) dismiss()

        // Lets long notice text scroll inside the TextView itself.
        binding.dlgTextarea.movementMethod = ScrollingMovementMethod.getInstance()
        binding.dlgTextarea.text = noticeData?.boardContents
        binding.dlgEventClosebtn.setOnClickListener(NoticeCloseClickListener(this))
    }
}
