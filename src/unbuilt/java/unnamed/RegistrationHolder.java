/*
 * Loading the class runs nested ClassRegistry p and t calls on RegisteredType with Version(1), 2
 * and 3, then passes the result to x. The shared INSTANCE's a never returns normally: a null first
 * argument ends in NullPointerException, and any other first argument ends in ClassCastException.
 */
package unnamed;

public final class RegistrationHolder implements ConsumerInterface {
    public static final RegistrationHolder INSTANCE = new RegistrationHolder();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        ClassRegistry.x(ClassRegistry.p(type, ClassRegistry.t(ClassRegistry.p(type, ClassRegistry.t(ClassRegistry.p(type, new Version(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
