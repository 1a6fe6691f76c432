/*
 * Keeps a multi-select preference dialog's pending value set in step with checkbox taps. A checked
 * item's entry value is added to mNewValues, and an unchecked one is removed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.preference.MultiSelectListPreferenceDialogFragmentCompat;

import java.util.HashSet;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiSelectListPreferenceDialogFragmentCompat fragment;

    public MultiChoiceListener(MultiSelectListPreferenceDialogFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        MultiSelectListPreferenceDialogFragmentCompat fragment = this.fragment;
        HashSet newValues = fragment.mNewValues;
        boolean changed = fragment.mPreferenceChanged;
        if (isChecked) {
            // The non-short-circuit | always runs the set update. mPreferenceChanged turns true
            // once any add or remove really changes the set, then stays true. Checking an item
            // already in the set changes nothing and leaves the flag as it was.
            fragment.mPreferenceChanged = newValues.add(fragment.mEntryValues[which].toString()) | changed;
        } else {
            fragment.mPreferenceChanged = newValues.remove(fragment.mEntryValues[which].toString()) | changed;
        }
    }
}
