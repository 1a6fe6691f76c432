/*
 * Supplies summaries for edit-text preferences: the Preference overload casts and delegates, which
 * shows the entered text, or the localized not_set string when the text is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.R;

public final class EditTextSummaryProvider implements SummaryProvider {
    public static EditTextSummaryProvider instance;

    @NonNull
    public static EditTextSummaryProvider getInstance() {
        // Creates the shared instance on the first call and returns that same one afterwards.
        if (instance == null) {
            instance = new EditTextSummaryProvider();
        }
        return instance;
    }

    @Nullable
    public CharSequence provideSummary(@NonNull EditTextPreference editTextPreference) {
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set)
                : editTextPreference.getText();
    }

    @Override
    @Nullable
    public CharSequence provideSummary(@NonNull Preference preference) {
        // A preference that is not an EditTextPreference makes this cast throw ClassCastException.
        return provideSummary((EditTextPreference) preference);
    }
}
