/*
 * Parses a JSON call from web script into a category id, a function id, parameters and callback
 * names, and builds the JSResponse that answers it. The constructor parses at once. It throws
 * JSONException on an empty string, invalid JSON, a missing cmdId, or a cmdId that does not split
 * into exactly two parts on the underscore. Two calls are equal only when their creation-time ids
 * match.
 */
package inc.selsaren.passicon.web.js

import inc.selsaren.passicon.web.Config.IJSDefine
import org.json.JSONException
import org.json.JSONObject

class JSCall @Throws(JSONException::class) constructor(json : String) {

	/**
	 * Id taken from the current millisecond truncated to Int; two calls built in the same
	 * millisecond share it and so compare equal.
	 */
	val cId = System.currentTimeMillis().toInt()

	var cateId : String? = null
			private set
	var funcId : String? = null
			private set
	var successFunc : String? = null
			private set
	var failFunc : String? = null
			private set
	var params : String? = null
			private set

	init { this.parse(json) }

	val cmdId : String get() = "$cateId${IJSDefine.FuncSeparator}$funcId"

	fun hasParams() : Boolean { return !(params == null || params!!.length == 0) }

	@Throws(JSONException::class)
	private fun parse(data : String) {

		if (data.isEmpty()) {
			throw JSONException("Json String is null")
		}

		val json = JSONObject(data)
		val cmdId : String = json.getString(IJSDefine.CmdId)
		val list: List<String> = cmdId.split(IJSDefine.FuncSeparator)

		// For example, 'nav_open' splits into two parts and passes, while 'a_b_c' gives three
		// parts and 'nav' gives one, so both are rejected.
		if (list.size != 2)
			throw JSONException("Json cmdId not support format")

		this.cateId = list[0]
		this.funcId = list[1]
		// optString yields an empty string for absent keys, so these fields end up empty rather
		// than null after parsing.
		this.params = json.optString(IJSDefine.Params)
		this.successFunc = json.optString(IJSDefine.SuccessFunc)
		this.failFunc = json.optString(IJSDefine.FailFunc)

	}//e-fun-parse


	override fun equals(other: Any?): Boolean {
		return !(other == null || other !is JSCall) && cId == other.cId
	}

	override fun toString(): String {
		return ("JSCall(cId=" + this.cId
      + ", cateId=" + this.cateId
      + ", funcId=" + this.funcId
      + ", successFunc=" + this.successFunc
      + ", failFunc=" + this.failFunc
      + ", params=" + this.params
      + ", cmdId='" + this.cmdId + "')")
	}

	fun makeResponse(): JSResponse {
		return JSResponse(this)
	}

	companion object {
		/**
		 * Builds the JSON for a call with cmdId and, only when it is non-null, params; returns
		 * null if JSONObject rejects a value.
		 */
		fun makeJsonString(cmdId: String?, params: String?): String? {
			var result: String? = null
			try {
				val json = JSONObject()
				json.put(IJSDefine.CmdId, cmdId)

				if (params != null)
					json.put(IJSDefine.Params, params)

				result = json.toString()

			} catch (e: JSONException) {
				e.printStackTrace()
			}

			return result
		}//e-fun
	}
}//e-o-JSCall
