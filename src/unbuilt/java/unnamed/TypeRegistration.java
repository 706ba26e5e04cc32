/*
 * Registers RegisteredType with ClassRegistry during class initialization, and exposes a shared
 * instance whose accept never returns normally.
 */
package unnamed;

public final class TypeRegistration implements ConsumerInterface {
    public static final TypeRegistration INSTANCE;
    @Override
    public final void accept(Object t1, Object t2) {
        if (t1 == null) {
            ErrorBase e = (ErrorBase) t2;
            // The language turns throw null into a NullPointerException. A non-null first argument
            // throws ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        INSTANCE = new TypeRegistration();
        Class clazz = RegisteredType.class;
        Class clazz1 = RegisteredType.class;
        Class clazz2 = RegisteredType.class;
        // Evaluated innermost first: RegistryEntry(1), then n and r alternate with tags 2, 3 and
        // 4, four n calls on the same class in all, and x receives the final result.
        ClassRegistry.x(ClassRegistry.n(RegisteredType.class, ClassRegistry.r(ClassRegistry.n(clazz2, ClassRegistry.r(ClassRegistry.n(clazz1, ClassRegistry.r(ClassRegistry.n(clazz, new RegistryEntry(1)), 2)), 3)), 4)));
    }
}
