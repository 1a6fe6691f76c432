/*
 * Callback receiving the tapped item and its adapter position from the adapters here.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

interface IFSimpleClick<T> {

    fun itemSelected(item: T, position: Int)
}
