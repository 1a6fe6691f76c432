/*
 * Creates instances by reflectively calling a static method with the requested class and
 * Object.class. Types that ClassUtils reports as non-instantiable are rejected first, with a
 * warning and a null result.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInstantiator extends Instantiator {
    public final Method method;

    public MethodInstantiator(Method method) {
        this.method = method;
    }

    @Override // unnamed.Instantiator
    public <T> T newInstance(Class<T> cls) throws Exception {
        String nonInstantiableReason = ClassUtils.nonInstantiableReason(cls);
        if (nonInstantiableReason != null) {
            Logger.reportWarning("UnsafeAllocator is used for non-instantiable type: ".concat(nonInstantiableReason));
            return null;
        }
        return (T) this.method.invoke(null, new Object[]{cls, Object.class});
    }
}
