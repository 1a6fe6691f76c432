package unnamed

/**
 * Told the index of the row picked in SelectBottomDialogFragment's list.
 */
interface SelectionListener {
    fun onSelected(index: Int)
}
