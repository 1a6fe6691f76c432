/*
 * Contract for objects that supply a ComponentInjector through androidInjector.
 */
package unnamed;

public interface HasAndroidInjector
{
    ComponentInjector androidInjector();
}
