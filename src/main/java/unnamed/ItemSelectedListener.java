/*
 * Callback for a chosen item, with an integer type and its position.
 */
package unnamed;

public interface ItemSelectedListener {
	public void itemSelected( Object item, int type, int position ) ;
}
