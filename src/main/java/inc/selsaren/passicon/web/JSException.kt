/*
 * Wraps an IExceptionInfo as an exception, passing through its error code and message.
 */
package inc.selsaren.passicon.web

class JSException(val info: IExceptionInfo) : Exception(info.errorMessage), IExceptionInfo {

    override val errorCode: Int
        get() = info.errorCode

    override val errorMessage: String
        get() = this.message!!
}
