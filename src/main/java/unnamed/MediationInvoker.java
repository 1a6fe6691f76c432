/*
 * Base class for calling a method by name on a target object through reflection. Subclasses must
 * set targetClass and target before invokeMethod is used.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class MediationInvoker {
    public static final Number[] defaultArgs = {2};
    public final MediationAdManager host;
    public Class targetClass;
    public Object target;

    public MediationInvoker(MediationAdManager host) {
        this.host = host;
    }

    public final void invokeMethod(String methodName, Class[] parameterTypes, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (parameterTypes == null || parameterTypes.length == 0) {
            // Null or empty parameter types mean a no-argument method. In that case args is
            // ignored and the call is logged; the path with arguments is not logged. Reflection
            // exceptions pass to the caller.
            this.targetClass.getMethod(methodName, null).invoke(this.target, null);
            Logger6.d("Mediation_2 Method_".concat(methodName));
            return;
        }
        this.targetClass.getMethod(methodName, parameterTypes).invoke(this.target, args);
    }
}
