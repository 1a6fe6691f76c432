/*
 * Bottom-sheet date picker. Callers open it through the companion show, which packs a title
 * resource, initial, minimum and maximum dates as strings, and a hideDay flag into the arguments.
 * The sheet opens fully expanded, and onViewCreated applies the arguments to the DatePicker. The
 * select button reports the chosen date as zero-padded strings to the host if it implements
 * DatePickListener, then dismisses.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.BottomsheetdialogfragmentDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.CommonUtils
import inc.selsaren.passicon.util.autoCleared

class DatePickerDialogFragment : BottomSheetDialogFragment() {

    var binding by autoCleared<BottomsheetdialogfragmentDatePickerBinding>()

    var listener: DatePickListener? = null

    companion object {

        val TAG = "DatePickerDialogFragment"

        /**
         * 바로 호출
         */
        @JvmStatic
        fun show(
                fragmentManager: FragmentManager,
                titleId: Int,
                date: String? = null,
                minDate: String? = null,
                maxDate: String? = null,
                hideDay: Boolean = false
        ) {
            // minDate and maxDate must be in yyyy/MM/dd form, since they are parsed directly with
            // that pattern; date goes through CommonUtils.toBirth first, and "00000000" marks it
            // as not set.
            val fragment = DatePickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("titleId", titleId)
            bundle.putString("date", date)
            bundle.putString("minDate", minDate)
            bundle.putString("maxDate", maxDate)
            bundle.putBoolean("hideDay", hideDay)
            fragment.arguments = bundle
            fragment.isCancelable = true
            fragment.show(fragmentManager, TAG)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is only set when the attached context implements DatePickListener;
        // otherwise Select just closes the sheet without a callback.
        if (context is DatePickListener) {
            listener = context
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the material sheet container is forced to the expanded state so the whole
        // picker is visible without dragging.
        dialog.setOnShowListener {
            (dialog as? BottomSheetDialog)
                    ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    }
        }

        return dialog
    }


    // container 에 들어가는것.
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = BottomsheetdialogfragmentDatePickerBinding.inflate(inflater, container, false)

        return binding.root
    }

    data class DatePickerResult(
            val year: String = "0000",
            val month: String = "00",
            val day: String = "00"
    ) {
        /**
         * Fields are joined in year, month, day order; the default values give "00000000", the
         * same value the date argument treats as not set.
         */
        val dateString = "$year$month$day"

        fun toDateFormattedString() = CommonUtils.toBirth(dateString)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibClose.setOnClickListener { dismiss() }

        // Blocking descendant focus keeps the picker's inner fields from taking focus.
        binding.dpDate.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        binding.btSelect.setOnClickListener {

            // DatePicker months are 0-based, so month index 0 becomes "01"; when isNotOpen is set
            // the day is the fixed "27" instead of the picker's day.
            listener?.onPicked(
                    DatePickerResult(
                            binding.dpDate.year.toString(),
                            String.format("%02d", binding.dpDate.month + 1),
                            (if (binding.isNotOpen == true) "27" else String.format("%02d", binding.dpDate.dayOfMonth))
                    )
            )
            dismiss()
        }

        arguments?.let {
            // A titleId of 0 or less keeps the title from the layout.
            val titleId = it.getInt("titleId", 0)
            val date = it.getString("date")
            val minDate = it.getString("minDate", null)
            val maxDate = it.getString("maxDate", null)
            val hideDay = it.getBoolean("hideDay", false)

            if (titleId > 0) {
                binding.tvTitle.setText(titleId)
            }

            // A non-empty date is converted with toBirth and parsed as yyyy/MM/dd; if toBirth
            // returns null the picker starts on the current day, and an unparseable result throws
            // ParseException, which is not caught here.
            if (date == "00000000") {
                binding.isNotOpen = true
            } else if (date != null && date.isNotEmpty()) {
                val initDate = CommonUtils.toBirth(date)
                val cal = Calendar.getInstance()
                if (initDate != null) {
                    val sdf = SimpleDateFormat("yyyy/MM/dd")
                    val yyyyMMddDate = sdf.parse(initDate)
                    yyyyMMddDate?.let {
                        cal.time = yyyyMMddDate
                    }
                }

                binding.dpDate.init(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH),
                        null)
            }

            // Limits are applied after init, each only when its argument was given.
            if (minDate != null) {
                val sdf = SimpleDateFormat("yyyy/MM/dd")
                val yyyyMMddDate = sdf.parse(minDate)
                yyyyMMddDate?.let {
                    binding.dpDate.minDate = it.time
                }
            }

            if (maxDate != null) {
                val sdf = SimpleDateFormat("yyyy/MM/dd")
                val yyyyMMddDate = sdf.parse(maxDate)
                yyyyMMddDate?.let {
                    binding.dpDate.maxDate = it.time
                }
            }

            if (hideDay) {

                try {
                    // The platform "day" spinner id is looked up by name; if it is 0 or the view
                    // is not found nothing is hidden, and any exception is printed and ignored.
                    // The result still carries the picker's day.
                    val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
                    if (daySpinnerId != 0) {

                        binding.dpDate.findViewById<View>(daySpinnerId)?.let {
                            it.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
