/*
 * Declares a builder that turns a JSONObject into a BuiltObject using a JsonContext; JSONException
 * propagates.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonBuilder {
    BuiltObject buildFromJson(JsonContext jsonContext, JSONObject jSONObject) throws JSONException;
}
