/*
 * ConsumerInterface singleton. Loading the class installs a two-level chain of RegisteredType
 * registrations, with RegistryEntry(1) inside index 2, once.
 */
package unnamed;

public final class ValueCaster implements ConsumerInterface {
    public static final ValueCaster INSTANCE = new ValueCaster();

    static {
        ClassRegistry.install(ClassRegistry.register(RegisteredType.class, ClassRegistry.withIndex(ClassRegistry.register(RegisteredType.class, new RegistryEntry(1)), 2)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object obj, Object value) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
