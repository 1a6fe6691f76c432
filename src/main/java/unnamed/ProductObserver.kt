/*
 * Passes every emitted reply, null included, unchanged to the handler, which does all the checking
 * and reporting.
 */
package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.CashProductListRes
import inc.selsaren.passicon.models.api.Res

/** Hands each product-list reply to its handler. */
class ProductObserver(val handler: (Res<CashProductListRes>?) -> Unit) : Observer<Res<CashProductListRes>?> {
    override fun onChanged(value: Res<CashProductListRes>?) {
        handler(value)
    }
}
