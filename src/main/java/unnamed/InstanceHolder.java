/*
 * Holds a single SharedState that is created when this class is initialized.
 */
package unnamed;

public abstract class InstanceHolder {
   public static final SharedState INSTANCE = new SharedState();
}
