/*
 * Shows a bottom sheet with a picker that offers one string out of an array, and returns the
 * chosen string to an OnPickListener. show() puts the title resource, the initial value and the
 * array into the arguments. onAttach takes the listener from the host context. onViewCreated reads
 * the arguments back into fields, fills the picker and preselects the entry that equals the
 * initial value. The select button looks up the string at the picker's current index, passes it to
 * the listener and closes the sheet.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomsheetdialogfragmentStringPickerBinding
import unnamed.DialogShowListener
import unnamed.OnPickListener
import unnamed.StyleRes
import inc.selsaren.passicon.util.autoCleared

class StringPickerDialogFragment: BottomSheetDialogFragment()
{
    private var binding by autoCleared<BottomsheetdialogfragmentStringPickerBinding>()

    override fun getTheme(): Int {
        return StyleRes.BottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener comes only from the host context; if the host does not implement
        // OnPickListener, Select just dismisses.
        if (context is OnPickListener) listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this))
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetdialogfragmentStringPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // 0 means no title was given, and then the layout's own title text stays.
            @StringRes val titleId = getInt(KEY_TITLE_ID, 0)
            initParam = getString(KEY_INIT_PARAM, "")
            arrayValues = getStringArray(KEY_ARRAY_STRING)
            if (titleId > 0)
               binding.tvTitle.setText(titleId)
        }

        binding.ibClose.setOnClickListener { dismiss() }
        binding.btSelect.setOnClickListener {
            // The picker's value is used as an index into arrayValues. With no array, nothing is
            // reported and the sheet still closes.
            arrayValues?.let { listener?.onPicked(it[binding.dpDate.value]) }
            dismiss()
        }
        // Starts the picker at a single index 0, so it has a valid range when no array was passed.
        binding.dpDate.minValue = 0
        binding.dpDate.maxValue = 0
        // Stops the picker's inner text field from taking focus, so values are chosen by scrolling
        // rather than typing.
        binding.dpDate.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        arrayValues?.run {
            // maxValue is set before displayedValues because NumberPicker requires the array to
            // hold at least max - min + 1 entries.
            binding.dpDate.maxValue = size - 1;
            binding.dpDate.displayedValues = this

            // 초기값과 같은 항목을 선택 위치로 사용
            var idx = 0
            // Stops at the first string equal to initParam; for example ["A","B","C"] with "B"
            // gives 1. With no match, idx ends at size, one past maxValue.
            for(value in this){
                if (TextUtils.equals(initParam, value))
                {
                    break
                }
                idx++
            }
            binding.dpDate.value = idx
        }
    }
    /**
     * Set in onAttach; null when the host is not an OnPickListener.
     */
    private var listener: OnPickListener? = null
    /**
     * Filled from the arguments in onViewCreated and read again when Select is tapped.
     */
    private var arrayValues: Array<String>? = null
    private var initParam: String = ""

    companion object{
        private const val TAG = "StringPickerDialogFragment"
        private const val KEY_INIT_PARAM = "initParam"
        private const val KEY_ARRAY_STRING = "arrayString"
        private const val KEY_TITLE_ID = "titleId"
        /**
         * Everything goes into the arguments, so a picker the system re-creates builds the same
         * list and preselection again.
         */
        @JvmStatic
        fun show(manager: FragmentManager, @StringRes titleId: Int, initParam: String, arrayValues: Array<String>? = null) {
            val f = StringPickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TITLE_ID, titleId)
            bundle.putString(KEY_INIT_PARAM, initParam)
            bundle.putStringArray(KEY_ARRAY_STRING, arrayValues)
            f.arguments = bundle
            f.isCancelable = true

            f.show(manager, TAG)
        }
    }

}
