/*
 * A mutable map that also exposes its backing map and an implicit default lookup for keys.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableMapWithDefault extends Map, ImplicitDefaultMap, KMutableMap {
   @Override
   @NotNull
   Map<Object, Object> getMap();

   @Override
   Object getOrImplicitDefault(Object key);
}
