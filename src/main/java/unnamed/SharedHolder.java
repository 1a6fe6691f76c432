/*
 * Holds one EventLoopDefaults instance, created at class initialization and shared through a
 * static field.
 */
package unnamed;

public abstract class SharedHolder {
    public static final EventLoopDefaults instance = new EventLoopDefaults();
}
