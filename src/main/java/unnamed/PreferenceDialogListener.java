/*
 * Callback for a component that displays the dialog for a given Preference.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

public interface PreferenceDialogListener {

  void onDisplayPreferenceDialog(@NonNull Preference preference);
}
