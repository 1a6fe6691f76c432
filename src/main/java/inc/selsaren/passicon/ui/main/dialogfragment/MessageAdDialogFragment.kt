/*
 * Shows a modal message dialog with a positive button, an optional negative button and an optional
 * view embedded in its container. The factory stores the text and button labels in the arguments
 * bundle, while the anchor view and click listener are kept only in fields. onViewCreated binds
 * the text, labels and anchor view. Either button reports its choice to the listener and then
 * dismisses. onDismiss detaches the anchor view again, and the showWhenResumed helpers hand the
 * show call to runOnResume on the owner's lifecycle.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.DlgMessageAdBinding
import java.lang.ref.WeakReference
import unnamed.LayoutIds
import unnamed.StringIds
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.extensions.runOnResume

class MessageAdDialogFragment : DialogFragment(LayoutIds.dlg_message_ad) {

    /**
     * Held weakly; if the view has been collected, nothing is added to the container and onDismiss
     * skips the removal.
     */
    private var anchorView: WeakReference<View>? = null
    private var clickListener: DialogInterface.OnClickListener? = null

    private val bindingDelegate = autoCleared<DlgMessageAdBinding>()
    val binding by bindingDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            setDimAmount(0.3f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        val anchorView = anchorView?.get()
        // Removal happens only when the anchor's root is this dialog's decor view, so a view that
        // now sits in another hierarchy is left alone.
        if (anchorView != null && anchorView.rootView == (dialog as? Dialog)?.window?.decorView) {
            (anchorView.parent as? ViewGroup)?.removeView(anchorView)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // Width is 320 dp converted to pixels and height wraps content; the transparent window
            // background lets the layout's own background show.
            setLayout(320.dp.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches no longer close the dialog, so the two buttons are the
        // only way out.
        isCancelable = false

        bindingDelegate.setValue(this, ::binding, DlgMessageAdBinding.bind(view))

        binding.btnNegative.setOnClickListener {
            // The listener gets this dialog and the button constant before dismissal; with no
            // listener the click just dismisses.
            clickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            clickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }

        // bind data
        binding.setText(arguments?.getCharSequence("extra_text"))
        binding.textView.movementMethod = LinkMovementMethod.getInstance()

        // A missing positive label falls back to the btn_ok string, while a missing negative label
        // stays null.
        binding.positiveButton = arguments?.getString("extra_positive_button")
            ?: getString(StringIds.btn_ok)

        binding.negativeButton = arguments?.getString("extra_negative_button")

        // The anchor fills the container; addView throws if the view still has another parent.
        anchorView?.get()?.let { view ->
            binding.container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    fun showWhenResumed(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.runOnResume {
            // The fragment is added under its class name as tag.
            show(fragment.childFragmentManager, javaClass.name)
        }
    }

    fun showWhenResumed(activity: FragmentActivity) {
        activity.lifecycle.runOnResume {
            show(activity.supportFragmentManager, javaClass.name)
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newInstance(text: CharSequence,
                        anchorView: View? = null,
                        positiveButton: String? = null,
                        negativeButton: String? = null,
                        clickListener: DialogInterface.OnClickListener? = null): MessageAdDialogFragment {
            // Text and labels go into arguments, while the anchor view and listener are set
            // directly as fields.
            return MessageAdDialogFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("extra_text", text)
                    putString("extra_negative_button", negativeButton)
                    putString("extra_positive_button", positiveButton)
                }
                this.anchorView = WeakReference(anchorView)
                this.clickListener = clickListener
            }
        }

        @JvmStatic
        @JvmOverloads
        fun showWhenResumed(fragment: Fragment,
                            text: CharSequence,
                            positiveButton: String? = null,
                            negativeButton: String? = null,
                            clickListener: DialogInterface.OnClickListener? = null) {
            // These helpers never pass an anchor view, so the container stays empty.
            newInstance(text, positiveButton = positiveButton, negativeButton = negativeButton, clickListener = clickListener).showWhenResumed(fragment)
        }

        @JvmStatic
        @JvmOverloads
        fun showWhenResumed(activity: FragmentActivity,
                            text: CharSequence,
                            positiveButton: String? = null,
                            negativeButton: String? = null,
                            clickListener: DialogInterface.OnClickListener? = null) {
            newInstance(text, positiveButton = positiveButton, negativeButton = negativeButton, clickListener = clickListener).showWhenResumed(activity)
        }
    }
}
