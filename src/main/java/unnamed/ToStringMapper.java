/*
 * Maps an ns7 to its toString result. The bridge overload casts its argument, so any other type
 * fails with a ClassCastException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ToStringMapper implements gi9 {
    @Override
    public Object map(Object obj, wpb options) {
        return map((ns7) obj, options);
    }

    @NotNull
    public String map(@NotNull ns7 data, @NotNull wpb options) {
        return data.toString();
    }
}
