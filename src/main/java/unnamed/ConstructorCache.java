/*
 * Caches one value per Class: ClassValue calls computeValue on the first lookup for a class, here
 * via Reflections._access$createConstructor, and reuses that result afterwards.
 */
package unnamed;

public final class ConstructorCache extends ClassValue {
    @Override
    public Object computeValue(Class clazz) {
        return Reflections._access$createConstructor(clazz);
    }
}
