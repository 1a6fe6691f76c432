/*
 * Holds one SharedValue, created when the class loads and shared by every user.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final SharedValue instance = new SharedValue();
}
