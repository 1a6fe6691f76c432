/*
 * Map type that exposes its backing map and a getOrImplicitDefault lookup in addition to the usual
 * Map operations.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface ImplicitDefaultMap extends Map, KMappedMarker {
    @NotNull
    Map<Object, Object> getMap();

    Object getOrImplicitDefault(Object key);
}
