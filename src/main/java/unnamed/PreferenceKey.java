/*
 * A value key that treats two preferences as interchangeable when their concrete class and both
 * layout resources match, for use in hash-based lookups.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

/**
 * A key made of a {@link Preference}'s class name and layout resources.
 */
public final class PreferenceKey {
    public final String className;
    public final int layoutResource;
    public final int widgetLayoutResource;

    public PreferenceKey(Preference preference) {
        className = preference.getClass().getName();
        layoutResource = preference.getLayoutResource();
        widgetLayoutResource = preference.getWidgetLayoutResource();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PreferenceKey)) {
            return false;
        }

        PreferenceKey other = (PreferenceKey) obj;
        // The cheap int comparisons run before the string comparison; TextUtils.equals also treats
        // two null names as equal.
        return layoutResource == other.layoutResource
                && widgetLayoutResource == other.widgetLayoutResource
                && TextUtils.equals(className, other.className);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same three fields that equals compares, so equal keys
        // always hash alike.
        int result = 17;
        result = 31 * result + layoutResource;
        result = 31 * result + widgetLayoutResource;
        return 31 * result + className.hashCode();
    }
}
