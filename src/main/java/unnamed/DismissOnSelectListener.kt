package unnamed

import inc.selsaren.passicon.ui.main.dialogfragment.SelectBottomDialogFragment

/**
 * SelectBottomDialogFragment's row pick (the select case of the merged CallbackAdapter2): closes
 * the dialog, then hands the index to the dialog's listener.
 */
class DismissOnSelectListener(private val fragment: SelectBottomDialogFragment) : SelectionListener {
    override fun onSelected(index: Int) {
        fragment.dismiss()
        fragment.listener?.onSelected(index)
    }
}
