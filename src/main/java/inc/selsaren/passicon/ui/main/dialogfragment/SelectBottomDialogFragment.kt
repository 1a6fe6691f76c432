/*
 * Shows a bottom sheet with a list of strings, one of them checked, in a RecyclerView. The list
 * and the starting position come from arguments. Adapter keeps the current position, and
 * ViewHolder updates it on a tap, rebinds the previously checked row and passes the new position
 * to the adapter's listener, a DismissOnSelectListener made from this fragment.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.selsaren.passicon.ui.main.view.CheckedStateTextView
import unnamed.DismissOnSelectListener
import androidx.core.content.ContextCompat
import unnamed.DialogShowListener
import unnamed.DlgSelectBottomBinding
import unnamed.DrawableResources
import unnamed.LayoutResources2
import unnamed.SelectionListener
import unnamed.StyleRes
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class SelectBottomDialogFragment() : BottomSheetDialogFragment() {

    /** Not kept in arguments, so a dialog the system re-creates has none and a pick only closes it. */
    var listener: SelectionListener? = null

    // The list and the selected position are kept in arguments, so a re-created dialog shows them too.
    constructor(list: List<String>, selectedPosition: Int, listener: SelectionListener) : this() {
        arguments = Bundle().apply {
            putStringArrayList("extra_list", ArrayList(list))
            putInt("extra_selected_position", selectedPosition)
        }
        this.listener = listener
    }

    /**
     * Requires arguments from the list constructor; with none, requireArguments throws, and a
     * missing list fails at !!.
     */
    val list: List<String> get() = requireArguments().getStringArrayList("extra_list")!!

    private var binding: DlgSelectBottomBinding by autoCleared()
    /**
     * Created on first use in onViewCreated and kept by the fragment, so a re-created view gets
     * the same adapter with its current selection.
     */
    private val adapter by lazy { Adapter(list, requireArguments().getInt("extra_selected_position"), DismissOnSelectListener(this)) }

    class ViewHolder(val textView: CheckedStateTextView) : RecyclerView.ViewHolder(textView), View.OnClickListener {

        init {
            textView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Tapping the checked row does nothing, so the listener is not told again about the
            // same position.
            if (textView.isChecked)
                return

            textView.isChecked = true

            // The tapped row checks itself directly and only the old row is rebound. Example: with
            // row 2 checked, tapping row 5 sets selectedPosition to 5, rebinds row 2 as unchecked
            // and reports 5.
            val parent = bindingAdapter as Adapter
            val before = parent.selectedPosition
            parent.selectedPosition = bindingAdapterPosition
            parent.notifyItemChanged(before)

            // This is the adapter's listener, not the fragment's listener field.
            parent.listener.onSelected(bindingAdapterPosition)
        }

    }

    class Adapter(var list: List<String>, var selectedPosition: Int, val listener: SelectionListener) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.textView.setText(list[position])
            // Set on every bind so a recycled view does not keep a check from another row.
            holder.textView.isChecked = position == selectedPosition
        }

        /**
         * Rows are built in code: full width, 48 dp tall, 26 dp side padding, bold text when
         * checked and normal text otherwise.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CheckedStateTextView(parent.context).apply {
            setPadding(26.dp.toInt(), 0, 26.dp.toInt(), 0)
            setUncheckedTextAppearance(StyleRes.NormalTextAppearance)
            setCheckedTextAppearance(StyleRes.BoldTextAppearance)
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp.toInt())
            setBackgroundResource(DrawableResources.list_item_selector_ripple_borderless)
        })

    }

    override fun getTheme() = StyleRes.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this))
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * The layout is inflated here since the no-argument super constructor is given no layout id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutResources2.dlg_select_bottom, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DlgSelectBottomBinding.bind(view).apply {
            btnClose.setOnClickListener({ this@SelectBottomDialogFragment.dismiss() })
            recyclerView.adapter = adapter

            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            divider.setDrawable(ContextCompat.getDrawable(requireContext(), DrawableResources.divider_vertical_gray)!!)
            recyclerView.addItemDecoration(divider)
        }
    }

}
