/*
 * Declares one operation that fills in the members of an already-created instance.
 */
package unnamed;

public interface MembersInjector {
    void injectMembers(Object instance);
}
