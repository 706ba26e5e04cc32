/*
 * Allocates objects by reflectively calling a stored method on a stored target, with the requested
 * Class as the only argument. A type for which TypeChecks gives a reason is refused: a warning is
 * passed to CoroutineErrors.warn and null is returned.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingAllocator
extends ObjectAllocator {
    public final Method method;
    public final Object target;

    public MethodInvokingAllocator(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String reason = TypeChecks.nonInstantiableReason(type);
        if (reason != null) {
            CoroutineErrors.warn("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
            return null;
        }
        return this.method.invoke(this.target, new Object[]{type});
    }
}
