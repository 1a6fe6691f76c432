/*
 * Collects the outcome of one JSCall (a status, an optional JSON payload and an optional message)
 * and serialises it for the web callbacks. Status stays at -1 until setResponse or
 * setErrorResponse sets it, and responses compare equal when their calls do.
 */
package inc.selsaren.passicon.web.js

import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.web.Config.IJSDefine
import inc.selsaren.passicon.web.IExceptionInfo
import org.json.JSONException
import org.json.JSONObject

class JSResponse(val call : JSCall) {

	var response: String? = null
		private set
	var status = -1
		private set
	private var message: String? = null

	override fun equals(other: Any?): Boolean {
		return if (other != null && other is JSResponse) this.call == other.call else false
	}

	override fun toString(): String {
		return "JSResponse{" +
			"call=" + call +
			", status=" + status +
			", response='" + response + '\''.toString() +
			", message='" + message + '\''.toString() +
			'}'.toString()
	}

	/**
	 * Produces {cmdId, status, data?, message?}. The response must itself be a JSON object string;
	 * otherwise a JSONException is printed and null is returned.
	 */
	fun makeJsonString(): String? {
		var result: String? = null
		try {
			val json = JSONObject()
			json.put(IJSDefine.CmdId, call.cmdId)
			json.put(IJSDefine.Status, status)

			val response = this.response
			if (response != null)
				json.put(IJSDefine.Data, JSONObject(response))

			val message = this.message
			if (message != null)
				json.put(IJSDefine.Message, message)

			result = json.toString()
			Logger.d("JSResponse repose json=" + result)
		} catch (e: JSONException) {
			e.printStackTrace()
		}

		return result
	}//e-fun

	/**
	 * Error responses carry no data: status becomes the error code and message becomes the error
	 * text.
	 */
	fun setErrorResponse(errorInfo: IExceptionInfo) {
		this.setResponse(errorInfo.errorCode, null)
		this.message = errorInfo.errorMessage
	}//e-fun

	fun setResponse(status: Int, response: String?) {
		this.status = status
		this.response = response
	}//e-fun
}//e-o-JSResponse
