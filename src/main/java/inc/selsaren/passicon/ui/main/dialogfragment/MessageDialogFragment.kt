/*
 * Shows a non-cancelable message dialog with a main text, an optional sub text and one or two
 * buttons. The companion shortcuts and the Builder all end in newInstance, which stores the texts
 * in arguments and keeps the click listener as a field. onViewCreated reads those arguments back
 * into the data binding and wires both buttons, while onCreateDialog and onStart style the window.
 * The showWhenResumed variants pass the show call to runOnResume on a lifecycle instead of showing
 * at once.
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
import androidx.fragment.app.FragmentManager
import unnamed.ButtonClickListener
import unnamed.DialogMessageBinding
import unnamed.LayoutResources2
import unnamed.StringResources
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.extensions.runOnResume

class MessageDialogFragment : DialogFragment(LayoutResources2.dlg_message) {

    companion object {

        /**
         * Only the Builder passes a sub text alignment; every companion shortcut passes null,
         * which is stored as TEXT_ALIGNMENT_CENTER. Null button labels are stored as null.
         */
        private fun newInstance(text: CharSequence, subText: CharSequence? = null, subTextAlignment: Int ?= null, positiveButton: String ?= null, negativeButton: String ?= null, listener: DialogInterface.OnClickListener ?= null) =
            MessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("extra_text", text)
                    putCharSequence("extra_sub_text", subText)
                    putInt("extra_sub_text_alignment", subTextAlignment ?: View.TEXT_ALIGNMENT_CENTER)
                    putString("extra_negative_button", negativeButton)
                    putString("extra_positive_button", positiveButton)
                }
                this.listener = listener
            }

        /**
         * Uses the fragment's view lifecycle, so it needs the fragment to have a view;
         * viewLifecycleOwner throws otherwise.
         */
        @JvmStatic
        @JvmOverloads
        fun Fragment.showWhenResumed(text: CharSequence, subText: CharSequence? = null, positiveButton: String ?= null, negativeButton: String ?= null, listener: DialogInterface.OnClickListener ?= null) {
            MessageDialogFragment.newInstance(text, subText, null, positiveButton, negativeButton, listener).showWhenResumed(this)
        }

        @JvmStatic
        @JvmOverloads
        fun FragmentActivity.showWhenResumed(text: CharSequence, subText: CharSequence? = null, positiveButton: String ?= null, negativeButton: String ?= null, listener: DialogInterface.OnClickListener ?= null) {
            MessageDialogFragment.newInstance(text, subText, null, positiveButton, negativeButton, listener).showWhenResumed(this)
        }

        /**
         * Given its own JVM name because the extension above compiles to a static method that
         * takes the fragment as its first parameter, which would give both the same signature.
         */
        @JvmName("showWhenResumedIn")
        fun showWhenResumed(fragment: Fragment, text: CharSequence, subText: CharSequence? = null, positiveButton: String? = null, negativeButton: String? = null, listener: DialogInterface.OnClickListener? = null) =
            fragment.showWhenResumed(text, subText, positiveButton, negativeButton, listener)

        @JvmName("showWhenResumedIn")
        fun showWhenResumed(activity: FragmentActivity, text: CharSequence, subText: CharSequence? = null, positiveButton: String? = null, negativeButton: String? = null, listener: DialogInterface.OnClickListener? = null) =
            activity.showWhenResumed(text, subText, positiveButton, negativeButton, listener)

        /**
         * Shows at once on the given manager, with the class name as tag, without waiting for any
         * lifecycle state.
         */
        @JvmStatic
        @JvmOverloads
        fun show(fm: FragmentManager, text: CharSequence, subText: CharSequence? = null, positiveButton: String? = null, negativeButton: String? = null, listener: DialogInterface.OnClickListener? = null) =
            newInstance(text, subText, null, positiveButton, negativeButton, listener).show(fm, MessageDialogFragment::class.java.name)

    }

    private var binding: DialogMessageBinding by autoCleared()

    /**
     * Set by newInstance and not written to arguments.
     */
    var listener: DialogInterface.OnClickListener? = null

    class Builder(val text: CharSequence) {
        private var subText: CharSequence? = null
        private var subTextAlignment: Int? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        private var listener: DialogInterface.OnClickListener? = null

        fun setSubText(subText: CharSequence?) = apply { this.subText = subText }

        fun setSubTextAlignment(subTextAlignment: Int) = apply { this.subTextAlignment = subTextAlignment }

        fun setPositiveButton(positiveButton: String) = apply { this.positiveButton = positiveButton }

        fun setNegativeButton(negativeButton: String) = apply { this.negativeButton = negativeButton }

        fun setListener(listener: DialogInterface.OnClickListener?) = apply { this.listener = listener }

        fun build() = newInstance(text, subText, subTextAlignment, positiveButton, negativeButton, listener)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.apply {
                // Dims the activity behind to 30 percent; the flag makes the window apply that
                // amount.
                setDimAmount(0.3f)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // Runs after super.onStart, which shows the dialog, so the 310 dp width and
            // wrap-content height replace the window's default size; the transparent background
            // leaves only the layout's own drawing visible.
            setLayout(310.dp.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches no longer dismiss the dialog.
        isCancelable = false

        binding = DialogMessageBinding.bind(view).apply {
            // The negative button is given index 0 and the positive one index 1, each paired with
            // this fragment.
            btnNegative.setOnClickListener(ButtonClickListener(this@MessageDialogFragment, 0))
            btnPositive.setOnClickListener(ButtonClickListener(this@MessageDialogFragment, 1))

            text = arguments?.getCharSequence("extra_text")
            // Lets links in the main text respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            subText = arguments?.getCharSequence("extra_sub_text")
            // Bundle.getInt yields 0 for a missing key, so the center fallback applies only when
            // arguments is null; newInstance always stores the key.
            subTextView.textAlignment = arguments?.getInt("extra_sub_text_alignment") ?: View.TEXT_ALIGNMENT_CENTER

            // Without a stored label the positive button falls back to the OK string, while the
            // negative one stays null.
            positiveButton = arguments?.getString("extra_positive_button") ?: getString(StringResources.btn_ok)
            negativeButton = arguments?.getString("extra_negative_button")
        }
    }

    /**
     * Waits for the fragment's view lifecycle and shows through its child fragment manager.
     */
    fun showWhenResumed(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.runOnResume { show(fragment.childFragmentManager, MessageDialogFragment::class.java.name) }
    }

    fun showWhenResumed(activity: FragmentActivity) {
        activity.lifecycle.runOnResume { show(activity.supportFragmentManager, MessageDialogFragment::class.java.name) }
    }

}
