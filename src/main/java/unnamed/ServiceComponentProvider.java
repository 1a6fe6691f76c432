/*
 * Supplies a ServiceComponentBuilder to code that needs to create a service component.
 */
package unnamed;

public interface ServiceComponentProvider {
    ServiceComponentBuilder serviceComponentBuilder();
}
