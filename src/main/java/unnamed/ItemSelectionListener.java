/*
 * Callback that receives a chosen value of type V along with an integer order.
 */
package unnamed;

public interface ItemSelectionListener<V> {
    public void itemSelected(V selection, int order);
}
