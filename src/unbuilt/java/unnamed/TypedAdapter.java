/*
 * A singleton ConsumerInterface whose class initializer registers one nested ClassRegistry entry.
 */
package unnamed;

public final class TypedAdapter implements ConsumerInterface {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration below.
     * Both happen once, on first use of the class.
     */
    public static final TypedAdapter INSTANCE = new TypedAdapter();

    static {
        // The entry is built inside out. The innermost pairs RegistryKey.class with
        // RegistryTag(1), and each outer level tags the previous entry with the next number, 2
        // through 5, then pairs it with RegistryKey.class again. The single entry registered
        // therefore wraps five RegistryKey levels.
        ClassRegistry.register(
                ClassRegistry.entry(
                        RegistryKey.class,
                        ClassRegistry.tagged(
                                ClassRegistry.entry(
                                        RegistryKey.class,
                                        ClassRegistry.tagged(
                                                ClassRegistry.entry(
                                                        RegistryKey.class,
                                                        ClassRegistry.tagged(
                                                                ClassRegistry.entry(
                                                                        RegistryKey.class,
                                                                        ClassRegistry.tagged(
                                                                                ClassRegistry.entry(
                                                                                        RegistryKey.class,
                                                                                        new RegistryTag(1)),
                                                                                2)
                                                                ),
                                                                3
                                                        )
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }

    @Override
    public final void implAccept(
            Object obj,
            Object obj2) {
        // Every path ends in an exception. A non-null first argument raises ClassCastException,
        // while a null one casts the second argument to ErrorBase and then throws
        // NullPointerException.
        if (obj == null) {
            ErrorBase error = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
