/*
 * Enumerates the JS bridge framework errors. Each constant pairs a numeric code with a Korean
 * message, and both are exposed through the errorCode and errorMessage overrides.
 */
package inc.selsaren.passicon.web.js.plugin

import inc.selsaren.passicon.web.IExceptionInfo

/**
 * errCode and errMessage are var, so a constant's values can be reassigned at runtime, and the
 * getters return whatever is current.
 */
enum class JSFrameworkError(
        var errCode:Int,
        var errMessage:String
): IExceptionInfo
{
    Undefine(9900, "알수 없는 오류입니다."),
    ClientError(9901, "Client 오류입니다."),
    FormattingError(9910, "JSON Formatting 오류입니다."),
    NotFoundPlugIn(9920, "JSPlugIn을 찾을수 없습니다(cateId)"),
    NotFoundPlugInFunc(9921, "JSPlugIn을 찾을수 없습니다(funcId)"),
    NotFoundParams(9922, "필수 파라미터를 찾을수 없습니다(params)")
    ;

    override val errorCode: Int get() {
        return this.errCode
    }

    override val errorMessage: String get() {
        return this.errMessage
    }
}
