/*
 * Creates instances of a given class by invoking a stored static method reflectively with that
 * class and a fixed constructor id, refusing types that TypeInspector reports as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends AllocatorBase {
    public final int constructorId;
    public final Method method;

    public ReflectiveAllocator(int constructorId, Method method) {
        this.method = method;
        this.constructorId = constructorId;
    }

    @Override // unnamed.AllocatorBase
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String nonInstantiableReason = TypeInspector.nonInstantiableReason(type);
        // A non-null reason means the type cannot be allocated; the reason is reported and null is
        // returned.
        if (nonInstantiableReason != null) {
            CoroutineErrors.report("UnsafeAllocator is used for non-instantiable type: ".concat(nonInstantiableReason));
            return null;
        }
        return this.method.invoke(null, type, Integer.valueOf(this.constructorId));
    }
}
