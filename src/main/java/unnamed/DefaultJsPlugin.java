/*
 * Serves bridge calls for category "nv". Only function "action" is accepted, with params parsed as
 * a JSON object. A missing or empty type or value raises NotFoundParams, and any other function
 * raises NotFoundPlugInFunc.
 */
package unnamed;

import android.text.TextUtils;

import inc.selsaren.passicon.web.JSException;
import inc.selsaren.passicon.web.js.JSCall;
import inc.selsaren.passicon.web.js.JSResponse;
import inc.selsaren.passicon.web.js.plugin.JSFrameworkError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsBridge's navigator plugin (category "nv", as web/js/plugin/JSNavi): "action" with params
 * {"type", "value"} answers success, then opens the link.
 */
public final class DefaultJsPlugin implements JsPlugin {

    @Override
    public boolean matchPlugIn(String cateId) {
        // 'nv' == Navigator
        return TextUtils.equals("nv", cateId);
    }

    @Override
    public void process(JsBridge.JsInterface jsInterface, JSCall call) throws Exception {
        JSResponse response = call.makeResponse();
        if ("action".equals(call.getFuncId())) {
            JSONObject item;
            // Params that fail to parse are reported as the same NotFoundParams error as missing
            // fields.
            try {
                item = new JSONObject(call.getParams());
            } catch (JSONException | NullPointerException e) {
                throw new JSException(JSFrameworkError.NotFoundParams);
            }
            // optString with a null fallback gives null for an absent key, so the isEmpty check
            // below rejects absent and empty values alike.
            String type = item.optString("type", null);
            String link = item.optString("value", null);
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(link)) {
                throw new JSException(JSFrameworkError.NotFoundParams);
            }
            // The success response goes back to the page before the link is opened, so the page
            // has its answer even if opening the link throws.
            response.setResponse(0, null);
            jsInterface.sendResponse(response);
            CommonUtils.moveLinkAction(jsInterface.getWebView().getContext(), type, link, null);
        } else {
            throw new JSException(JSFrameworkError.NotFoundPlugInFunc);
        }
    }
}
