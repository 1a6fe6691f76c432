package unnamed

/**
 * Outcome of starting one ad network SDK (AdConsentHandler.initializeSdk): [Success],
 * [Unavailable] (the network is not set up or not present in the app) or [Failed].
 */
interface OperationResult

object Success : OperationResult

data class Unavailable(val message: String) : OperationResult
