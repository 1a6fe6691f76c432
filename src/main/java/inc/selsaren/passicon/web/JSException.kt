package inc.selsaren.passicon.web

import unnamed.ErrorCode

class JSException(val info: ErrorCode) : Exception(info.errorMessage), ErrorCode {

    override val errorCode: Int
        get() = info.errorCode

    /**
     * message is info.errorMessage passed to Exception, and !! throws if it was null.
     */
    override val errorMessage: String
        get() = this.message!!
}
