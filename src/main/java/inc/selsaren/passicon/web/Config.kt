/*
 * Holds the shared constants of the native–web bridge: the JSON keys used by calls and responses,
 * the interface names, and the template that turns a function name and an argument into a
 * javascript: URL.
 */
package inc.selsaren.passicon.web

internal object Config {

	object IJSDefine {
		internal const val Status_OK = 0
		internal const val JS_INTERFACE_NAME = "sp_native"
		internal const val JS_WEB = "sp_ext"
		internal const val CmdId = "cmdId"
		internal const val FuncSeparator = "_"
		internal const val Params = "params"
		internal const val SuccessFunc = "successFunc"
		internal const val FailFunc = "failFunc"
		internal const val Status = "status"
		internal const val Data = "data"
		internal const val Message = "message"
		internal const val callWebFunc = "$JS_WEB.callWeb"
		internal const val JavaScriptFormatWithArg = "javascript:%s(%s)"
	}
}//e-o-Config
