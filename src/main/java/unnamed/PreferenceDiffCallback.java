/*
 * Diff callback that compares an old and a new preference list by position, leaving both item
 * identity and content equality to the adapter's comparator.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceDiffCallback extends DiffCallback {
    public final PreferenceListAdapter.PreferenceComparator comparator;
    public final ArrayList newList;
    public final List oldList;

    public PreferenceDiffCallback(ArrayList arrayList, ArrayList arrayList2, PreferenceListAdapter.PreferenceComparator preferenceComparator) {
        this.oldList = arrayList;
        this.newList = arrayList2;
        this.comparator = preferenceComparator;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Positions index straight into the lists and cast the result to Preference, so both lists
        // must hold only Preference objects.
        return this.comparator.arePreferenceContentsTheSame((Preference) this.oldList.get(i), (Preference) this.newList.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return this.comparator.arePreferenceItemsTheSame((Preference) this.oldList.get(i), (Preference) this.newList.get(i2));
    }

    @Override
    public int getNewListSize() {
        // Sizes are read live from the lists, so neither list may change while a diff runs.
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
