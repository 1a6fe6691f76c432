/*
 * Read access to a string-keyed map of PreferenceValue entries: presence, count, whole map, and
 * lookup with a default or a throw.
 */
package unnamed;

import java.util.Map;

public interface PreferencesMessageOrBuilder extends InitializableMessage {
    boolean containsPreferences(String key);

    @Override
    ProtoMessage getDefaultInstanceForType();

    /**
     * Deprecated; getPreferencesMap returns the same Map type.
     */
    @Deprecated
    Map<String, PreferenceValue> getPreferences();

    int getPreferencesCount();

    Map<String, PreferenceValue> getPreferencesMap();

    PreferenceValue getPreferencesOrDefault(String preferenceIdentifier, PreferenceValue defaultValue);

    PreferenceValue getPreferencesOrThrow(String preferenceIdentifier);

    @Override
    boolean isInitialized();
}
