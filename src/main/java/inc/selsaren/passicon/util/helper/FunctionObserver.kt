/*
 * Wraps a single-argument function as a LiveData observer whose equality and hash follow the
 * wrapped function.
 */
package inc.selsaren.passicon.util.helper

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * 공용 콜백 Function1<T,Unit> 을 Observer 형태로 전달하기 위한 Function
 * T 값이 변경되면 function이 실행된다.
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both are FunctionAdapters returning the same delegate, so
     * wrapping one function twice gives interchangeable observers.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
