/*
 * Singleton ConsumerInterface. Its static initializer registers RegisteredType with ClassRegistry
 * through three nested entries. accept throws in both branches: a NullPointerException for a null
 * value and a ClassCastException for any other.
 */
package unnamed;

public final class ReferenceSetter implements ConsumerInterface {
    public static final ReferenceSetter INSTANCE = new ReferenceSetter();

    static {
        Class<RegisteredType> typeClass = RegisteredType.class;
        Class<RegisteredType> typeClass2 = RegisteredType.class;
        ClassRegistry.register(ClassRegistry.entry(RegisteredType.class, ClassRegistry.field(ClassRegistry.entry(typeClass2, ClassRegistry.field(ClassRegistry.entry(typeClass, new RegistryEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ErrorBase errorBase = (ErrorBase) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
