/*
 * Preference store that inserts entries and reads long values either once, which may give null, or
 * as an observable value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore3 {
    void insertPreference(@NotNull PreferenceEntry value);

    @NotNull
    ObservableValue getObservableLongValue(@NotNull String key);

    @Nullable
    Long getLongValue(@NotNull String key);
}
