package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the backing map through getMap alongside getOrImplicitDefault lookups.
 */
public interface ImplicitDefaultMap extends Map, eo8 {
    @NotNull
    Map<Object, Object> getMap();

    Object getOrImplicitDefault(Object key);
}
