/*
 * Singleton consumer whose class initialization installs a registration chain for Annotated.
 */
package unnamed;

public final class RegistryInitializer2 implements ConsumerInterface {
    public static final RegistryInitializer2 INSTANCE = new RegistryInitializer2();

    static {
        Class<Annotated> clazz = Annotated.class;
        Class<Annotated> clazz2 = Annotated.class;
        Class<Annotated> clazz3 = Annotated.class;
        Class<Annotated> clazz4 = Annotated.class;
        Class<Annotated> clazz5 = Annotated.class;
        // Builds the nested registration chain and installs it
        ClassRegistry.install(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(clazz5, ClassRegistry.withIndex(ClassRegistry.bind(clazz4, ClassRegistry.withIndex(ClassRegistry.bind(clazz3, ClassRegistry.withIndex(ClassRegistry.bind(clazz2, ClassRegistry.withIndex(ClassRegistry.bind(clazz, new Version(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // accept never returns normally. A null first argument reaches throw null, which raises
        // NullPointerException, and any other argument raises ClassCastException.
        if (first == null) {
            ErrorBase errorBase = (ErrorBase) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
