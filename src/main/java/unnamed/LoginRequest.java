package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A page's call to the sign-in SDK's bridge: {"cmdId": "{scheme}_{action}", "params": {...},
 * "successFunc", "failFunc"} (the page functions that get the answer).
 */
public final class LoginRequest {
    public final String scheme;
    public final String action;
    /** The params object as a Map of strings, or null. */
    public final Object params;
    public final String successFunc;
    public final String failFunc;

    public LoginRequest(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        String cmdId = json.getString("cmdId");
        int separator = cmdId.indexOf('_');
        if (separator < 0) {
            throw new JSONException("cmdId not in the form scheme_action: " + cmdId);
        }
        scheme = cmdId.substring(0, separator);
        action = cmdId.substring(separator + 1);
        JSONObject values = json.optJSONObject("params");
        if (values == null) {
            params = null;
        } else {
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, values.optString(key, null));
            }
            params = map;
        }
        successFunc = json.optString("successFunc", null);
        failFunc = json.optString("failFunc", null);
    }
}
