/*
 * Callback reporting a selected item together with its previous and new positions.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

interface IFChangeClick<T> {

    fun itemSelected(item: T, oldPosition: Int, position: Int)
}
