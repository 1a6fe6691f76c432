package unnamed;

import inc.selsaren.passicon.web.js.JSCall;

/**
 * A native plugin of JsBridge: claims calls by category id and runs them (on the bridge's pool).
 * The bridge's form of web/js/plugin/IJSPlugIn.
 */
public interface JsPlugin {
    boolean matchPlugIn(String cateId);

    void process(JsBridge.JsInterface jsInterface, JSCall call) throws Exception;
}
