/*
 * The static initializer calls Class.forName for java.lang.ClassValue and wraps any Throwable in a
 * yne instead of letting it escape. It then maps a found class to TRUE and a yne to FALSE.
 */
package unnamed;

public abstract class ClassValueSupport {

    public static final int state;

    static {
        state = 0;
        Object result;
        // Probes whether java.lang.ClassValue is available; the outcome is not stored
        try {
            vne companion = goe.b;
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            vne companion = goe.b;
            result = new yne(th);
        }
        if (!(result instanceof yne)) {
            Class it = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean unavailable = Boolean.FALSE;
        // A yne result means the lookup threw, and it maps to FALSE.
        Boolean valueOf = (Boolean) (result instanceof yne ? unavailable : result);
    }
}
