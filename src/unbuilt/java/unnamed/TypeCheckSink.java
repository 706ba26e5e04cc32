/*
 * Singleton ConsumerInterface whose static block registers a Version(1) through nested
 * ClassRegistry annotate and tag calls, with tags 2 and 3. accept never returns normally: with a
 * null linkingContext it throws from the Holder cast or from throw null, and otherwise it throws
 * ClassCastException.
 */
package unnamed;

public final class TypeCheckSink implements ConsumerInterface {
    public static final TypeCheckSink INSTANCE = new TypeCheckSink();

    static {
        Version version = new Version(1);
        ClassRegistry.register(ClassRegistry.annotate(Annotated.class,
                ClassRegistry.tag(ClassRegistry.annotate(Annotated.class,
                        ClassRegistry.tag(ClassRegistry.annotate(Annotated.class, version), 2)), 3)));
    }

    @Override
    public final void accept(Object linkingContext, Object expectedModule) {
        if (linkingContext == null) {
            Holder holder = (Holder) expectedModule;
            throw null;
        }

        throw new ClassCastException();
    }
}
