/*
 * Shared single instance of SingletonType, with no state or behavior of its own.
 */
package unnamed;

public final class SingletonHolder implements SingletonType {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
