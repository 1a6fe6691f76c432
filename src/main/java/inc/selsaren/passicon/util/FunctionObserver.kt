package inc.selsaren.passicon.util

import androidx.lifecycle.Observer

/**
 * Simple wrapper [Observer] that calls the given function
 * whenever onChanged is called.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit )
    : Observer<T> {
    /**
     * Passes every value, null included, straight to the function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
