/*
 * Singleton consumer whose static block registers a RegisteredType entry with ClassRegistry.
 * accept never returns normally: with a null first argument it casts the second to ErrorBase and
 * then throws NullPointerException, and otherwise it throws ClassCastException.
 */
package unnamed;

public final class ClassTypeAdapter implements ConsumerInterface {
    public static final ClassTypeAdapter INSTANCE;

    static {
        ClassTypeAdapter classTypeAdapter = new ClassTypeAdapter();
        INSTANCE = classTypeAdapter;
        ClassRegistry.register(ClassRegistry.entryFor(RegisteredType.class, ClassRegistry.repeat(ClassRegistry.entryFor(RegisteredType.class, new RegistryEntry(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
