/*
 * Singleton consumer whose class initialisation registers a nested ClassRegistry entry for
 * RegisteredType, built from a RegistryEntry(1) wrapped with index 2 and then index 3.
 */
package unnamed;

public final class RegisteredTypeConsumer implements ConsumerInterface {
    public static final RegisteredTypeConsumer INSTANCE = new RegisteredTypeConsumer();

    static {
        ClassRegistry.register(ClassRegistry.entry(RegisteredType.class, ClassRegistry.indexed(ClassRegistry.entry(RegisteredType.class, ClassRegistry.indexed(ClassRegistry.entry(RegisteredType.class, new RegistryEntry(1)), 2)), 3)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object obj, Object context) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) context;
            throw null;
        }
        // Any non-null object ends in a ClassCastException.
        throw new ClassCastException();
    }
}
