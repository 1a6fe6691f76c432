/*
 * Wraps a (T) -> Unit lambda as a lifecycle Observer that passes every value to it. Equality and
 * hash use the wrapped function, so two wrappers around the same lambda compare equal.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LambdaObserver<T>(
    private val function: (T) -> Unit

) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only a
        // LambdaObserver.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
