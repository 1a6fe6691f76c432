/*
 * Callback pair for receiving a result either as raw text or as a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultListener {
    void onText(String text);

    void onJson(JSONObject json);
}
