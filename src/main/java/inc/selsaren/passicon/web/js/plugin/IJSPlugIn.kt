/*
 * Defines the plug-in contract: a category check on cateId decides whether the plug-in applies,
 * and process then handles the call through the controller.
 */
package inc.selsaren.passicon.web.js.plugin

import inc.selsaren.passicon.web.js.JSCall
import inc.selsaren.passicon.web.js.JSIManager

interface IJSPlugIn
{
    // 메소드나 속성의 카테고리를 먼저 체크한다.
    fun matchPlugIn(cateId:String?): Boolean
    @Throws(Exception::class)
    fun process(controller: JSIManager.JSIController, call: JSCall)
}
