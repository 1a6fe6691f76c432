/*
 * Supplies the code and message that an error response carries.
 */
package inc.selsaren.passicon.web

interface IExceptionInfo {
	val errorCode : Int
	val errorMessage : String
}
