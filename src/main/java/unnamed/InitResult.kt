package unnamed

/** Outcome of the init API call: no error message means success. */
class InitResult(val errorMessage: String? = null) {
    val isSuccess: Boolean get() = errorMessage == null

    override fun toString(): String = if (isSuccess) "InitResult(success)" else "InitResult(error=$errorMessage)"
}
