/*
 * Lifecycle observer that resets the given AutoClearedValue's backing value to null when its owner
 * reaches onDestroy.
 */
package inc.selsaren.passicon.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ClearOnDestroyObserver<T : Any>(
        private val autoClearedValue: AutoClearedValue<T>) :
        DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        autoClearedValue._value = null
    }
}
