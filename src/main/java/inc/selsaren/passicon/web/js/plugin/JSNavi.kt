/*
 * Handles navigator-category calls. For funcId "action" it parses the JSON params into a map and
 * requires non-empty "type" and "value" strings. It then replies with code 0 through the
 * controller, and afterwards passes type and link to Utils.moveLinkAction with the web view's
 * context. Any other funcId throws NotFoundPlugInFunc.
 */
package inc.selsaren.passicon.web.js.plugin

import android.text.TextUtils

import inc.selsaren.passicon.util.JsonUtil
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.web.JSException
import inc.selsaren.passicon.web.js.JSCall
import inc.selsaren.passicon.web.js.JSIManager

class JSNavi: IJSPlugIn
{
    // The literal is non-null, so a null cateId returns false.
    override fun matchPlugIn(cateId: String?): Boolean {
        // 'nv' == Navigator
        return TextUtils.equals("nv", cateId);
    }

    @Throws(Exception::class)
    override fun process(controller: JSIManager.JSIController, call: JSCall) {
        val response = call.makeResponse();
        when(call.funcId){
            "action" -> {
                val item = JsonUtil.parsingJson(call.params, Map::class.java);
                if(item == null){
                    // 파싱 에러
                    throw JSException(JSFrameworkError.NotFoundParams);
                }
                // The casts allow null but no other type, so a non-string under "type" or "value"
                // throws ClassCastException instead of NotFoundParams.
                val type:String? = item.get("type") as String?;
                val link = item.get("value") as String?;
                // 파라미터 체크한다.
                if(type == null || type.length==0 || link == null || link.length==0) {
                    throw JSException(JSFrameworkError.NotFoundParams);
                }

                // 오류 검증이 끝났으면 응답 전달
                response.setResponse(0, null);
                controller.sendResponse(response);

                Utils.moveLinkAction(controller.webView.getContext(), type, link);
            }
            else -> {
                throw JSException(JSFrameworkError.NotFoundPlugInFunc);
            }
        }
    }
}
