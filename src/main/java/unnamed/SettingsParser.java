/*
 * Picks a transform from the settings_version field and builds the settings object from the JSON
 * using the cache.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser {
    public final SettingsCache settingsCache;

    public SettingsParser(SettingsCache settingsCache) {
        this.settingsCache = settingsCache;
    }

    public BuiltObject parseSettingsJson(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException when the key is missing or not numeric, and the exception
        // propagates to the caller.
        int version = jSONObject.getInt("settings_version");
        JsonBuilder transform;
        // Only version 3 has its own transform; any other value, such as 2 or 4, logs an error and
        // falls back to defaults.
        if (version != 3) {
            CrashlyticsLogger.getLogger().error("Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.");
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }
        return transform.buildFromJson(this.settingsCache, jSONObject);
    }
}
