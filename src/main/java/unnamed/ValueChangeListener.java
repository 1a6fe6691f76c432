/*
 * Callback receiving a path string and whether the value at it was modified.
 */
package unnamed;

public interface ValueChangeListener {
    public void notifyChanged(String path, boolean modified);
}
