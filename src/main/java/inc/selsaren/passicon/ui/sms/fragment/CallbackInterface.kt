/*
 * Callback that reports a chosen item with its old and new positions.
 */
package inc.selsaren.passicon.ui.sms.fragment

interface CallbackInterface {
    fun itemSelected(item: Any, oldPosition: Int, position: Int)
}
