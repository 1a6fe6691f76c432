/*
 * Handles a click on a collapsed preference group's expand control. It lifts the group's child
 * limit and tells the adapter the hierarchy changed so the list is rebuilt. It then runs the
 * group's own expand listener if one is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public final class ExpandPreferenceClickListener implements PreferenceClickListener {

    public final PreferenceListAdapter adapter;
    public final PreferenceGroup group;

    public ExpandPreferenceClickListener(PreferenceListAdapter adapter, PreferenceGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final boolean onPreferenceClick(@NonNull Preference preference) {
        // Integer.MAX_VALUE removes the cap, so every child of the group is shown.
        this.group.setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        this.adapter.onPreferenceHierarchyChange(preference);

        PreferenceGroup.OnExpandButtonClickListener listener = this.group.getOnExpandButtonClickListener();
        if (listener != null) {
            listener.onExpandButtonClick();
        }
        return true;
    }
}
