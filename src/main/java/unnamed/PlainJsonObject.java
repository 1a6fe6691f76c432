package unnamed;

import org.json.JSONObject;

/**
 * This adds no members, so it behaves exactly like JSONObject but is a distinct type.
 */
public final class PlainJsonObject extends JSONObject {
}
