/*
 * Base for references to a mutable Kotlin property that takes no receiver argument. The reflected
 * form comes from Reflection.mutableProperty0. The delegate, getter and setter are all read from
 * that reflected property. Invoking the reference returns the property's current value through
 * get.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

public abstract class MutableProperty0Reference extends PropertyReference0Base implements KMutableProperty0 {
    public MutableProperty0Reference() {
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override // kotlin.reflect.KProperty0
    public Object getDelegate() {
        // Each accessor casts getReflected() to KMutableProperty0, which holds because
        // computeReflected returns mutableProperty0.
        return ((KMutableProperty0) getReflected()).getDelegate();
    }

    @Override // kotlin.reflect.KProperty0
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override // kotlin.reflect.KMutableProperty0
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        // Calling the reference as a function returns the property's value.
        return get();
    }

    public MutableProperty0Reference(Object obj) {
        super(obj);
    }

    public MutableProperty0Reference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
