/*
 * Declares a builder of string values keyed by name, where one name can hold several strings, as
 * the name-to-list pairs from entries() show. build() turns the accumulated values into a
 * StringValues. Names can be matched case-insensitively, as getCaseInsensitiveName reports.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StringValuesBuilder {

    void append(@NotNull String name, @NotNull String value);

    void appendAll(@NotNull String name, @NotNull Iterable<String> values);

    void appendAll(@NotNull StringValues stringValues);

    void appendMissing(@NotNull String name, @NotNull Iterable<String> values);

    void appendMissing(@NotNull StringValues stringValues);

    @NotNull
    StringValues build();

    void clear();

    boolean contains(@NotNull String name);

    boolean contains(@NotNull String name, @NotNull String value);

    @NotNull
    Set<Map.Entry<String, List<String>>> entries();

    /**
     * Returns a single string or null, whereas getAll returns the whole list or null.
     */
    @Nullable
    String get(@NotNull String name);

    @Nullable
    List<String> getAll(@NotNull String name);

    boolean getCaseInsensitiveName();

    boolean isEmpty();

    @NotNull
    Set<String> names();

    void remove(@NotNull String name);

    boolean remove(@NotNull String name, @NotNull String value);

    void removeKeysWithNoEntries();

    void set(@NotNull String name, @NotNull String value);
}
