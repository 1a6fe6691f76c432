/*
 * Mutable holder for a single name, which stays null until it is assigned.
 */
package unnamed;

public final class NameHolder {
    public String name;

    public NameHolder() {
        this.name = null;
    }
}
