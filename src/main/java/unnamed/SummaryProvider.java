package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

/**
 * Provides the summary of a {@link Preference}.
 */
public interface SummaryProvider {
    /**
     * Returns the summary of the given preference.
     *
     * @param preference The preference to get the summary
     * @return the summary or null
     */
    @Nullable
    CharSequence provideSummary(@NonNull Preference preference);
}
