/*
 * Singleton cqb whose static initializer registers a descriptor built from nested ClassRegistry
 * property and tag calls; its a method ends in an exception on every call.
 */
package unnamed;

public final class ConsumerInterface implements cqb {
    public static final ConsumerInterface INSTANCE = new ConsumerInterface();

    static {
        ClassRegistry.build(ClassRegistry.withProperty(Annotated.class, ClassRegistry.withTag(ClassRegistry.withProperty(Annotated.class, ClassRegistry.withTag(ClassRegistry.withProperty(Annotated.class, new Version(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            dqb context = (dqb) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
