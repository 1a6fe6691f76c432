/*
 * Requests relayout for a node only while its owner scope is valid.
 */
package unnamed

object RequestRelayout : (nu8) -> Unit {
    override fun invoke(node: nu8) {
        if (node.isValidOwnerScope) {
            node.requestRelayout()
        }
    }
}
