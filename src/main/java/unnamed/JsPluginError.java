/*
 * Error codes and Korean messages for a JavaScript plug-in bridge, exposed through IExceptionInfo.
 * Codes 9900 and 9901 are general and client errors, 9910 is JSON formatting, and 9920 to 9922
 * cover a missing plug-in, function or required params.
 */
package unnamed;

import com.selsaren.ifree.sdk.exception.IExceptionInfo;

public enum JsPluginError implements IExceptionInfo {
    Undefine(9900, "알수 없는 오류입니다."),
    ClientError(9901, "Client 오류입니다."),
    FormattingError(9910, "JSON Formatting 오류입니다."),
    NotFoundPlugIn(9920, "JSPlugIn을 찾을수 없습니다(cateId)"),
    NotFoundPlugInFunc(9921, "JSPlugIn을 찾을수 없습니다(funcId)"),
    NotFoundParams(9922, "필수 파라미터를 찾을수 없습니다(params)");

    public int code;
    public String message;

    JsPluginError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
