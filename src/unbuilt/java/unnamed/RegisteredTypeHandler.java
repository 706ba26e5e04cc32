/*
 * Singleton consumer whose class initialization registers nested RegisteredType bindings with
 * ClassRegistry. accept never returns normally.
 */
package unnamed;

public final class RegisteredTypeHandler
implements ConsumerInterface {
    public static final RegisteredTypeHandler INSTANCE = new RegisteredTypeHandler();

    static {
        ClassRegistry.register(ClassRegistry.bind(RegisteredType.class, ClassRegistry.wrap(ClassRegistry.bind(RegisteredType.class, ClassRegistry.wrap(ClassRegistry.bind(RegisteredType.class, new RegistryEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        if (object == null) {
            // The cast runs first, so a second argument that is not an ErrorBase throws
            // ClassCastException; otherwise throw null raises NullPointerException.
            ErrorBase errorBase = (ErrorBase)object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
