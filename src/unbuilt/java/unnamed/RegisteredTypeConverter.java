/*
 * Exposes a singleton consumer whose static initializer registers RegisteredType through two
 * nested field calls, with a tag of 2 around RegistryEntry(1).
 */
package unnamed;

public final class RegisteredTypeConverter implements ConsumerInterface {
    public static final RegisteredTypeConverter INSTANCE = new RegisteredTypeConverter();

    static {
        ClassRegistry.register(ClassRegistry.fieldFor(RegisteredType.class, ClassRegistry.tagFor(ClassRegistry.fieldFor(RegisteredType.class, new RegistryEntry(1)), 2)));
    }

    @Override
    public final void accept(Object parsed, Object errorObj) {
        // Both branches throw, so accept never returns normally: a null parsed value throws
        // NullPointerException and any other value throws ClassCastException.
        if (parsed == null) {
            ErrorBase error = (ErrorBase) errorObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
