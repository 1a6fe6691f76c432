/*
 * Property delegate that holds a fragment value only while the fragment's view exists. On fragment
 * creation it observes viewLifecycleOwnerLiveData and attaches a ClearOnDestroyObserver to each
 * new view lifecycle, which nulls the value when that view is destroyed. Reading before assignment
 * or after clearing throws.
 */
package inc.selsaren.passicon.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 프래그먼트의 뷰가 destroyed되었을 때 backing value를 해제한다.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    /**
     * Internal so ClearOnDestroyObserver can reset it to null.
     */
    internal var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, FunctionObserver {
                    it?.lifecycle?.addObserver(ClearOnDestroyObserver(this@AutoClearedValue))
                })
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value
                ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
