/*
 * Single-method contract for anything that can report how many items it holds.
 */
package unnamed;

public interface ItemCounter {
    int getItemCount();
}
