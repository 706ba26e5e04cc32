/*
 * Calls a reflected method with no receiver object. call throws NullPointerException on a null
 * argument array, runs ArgumentChecker on the arguments, then passes null as the instance to
 * invokeMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCaller extends MethodCallerBase implements CallableFunction {
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        ArgumentChecker.check(this, args);
        return invokeMethod(null, args);
    }

    public ReflectiveMethodCaller(Method method, boolean isValued, int type) {
        super(method, isValued, type);
    }
}
