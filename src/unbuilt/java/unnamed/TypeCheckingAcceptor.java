/*
 * Provides a shared ConsumerInterface whose accept never returns normally, and registers a nested
 * chain of Annotated bindings when the class loads.
 */
package unnamed;

public final class TypeCheckingAcceptor implements ConsumerInterface {
    public static final TypeCheckingAcceptor INSTANCE = new TypeCheckingAcceptor();

    static {
        ClassRegistry.register(ClassRegistry.bind(Annotated.class, ClassRegistry.tag(ClassRegistry.bind(Annotated.class, ClassRegistry.tag(ClassRegistry.bind(Annotated.class, ClassRegistry.tag(ClassRegistry.bind(Annotated.class, ClassRegistry.tag(ClassRegistry.bind(Annotated.class, new Version(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object input, Object outer) {
        // A null input throws null, which raises NullPointerException; any other input raises
        // ClassCastException.
        if (input == null) {
            ErrorBase errorBase = (ErrorBase) outer;
            throw null;
        }
        throw new ClassCastException();
    }
}
