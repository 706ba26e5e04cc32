/*
 * Singleton consumer; loading the class registers an EntryDescriptor schema built around
 * RegistryEntry(1) with number 2. accept never returns: null input raises NullPointerException,
 * anything else ClassCastException.
 */
package unnamed;

public final class ThrowingVisitor implements ConsumerInterface {
    public static final ThrowingVisitor INSTANCE = new ThrowingVisitor();

    static {
        SchemaBuilder.register(SchemaBuilder.attachEntry(EntryDescriptor.class,
                SchemaBuilder.numberedEntry(SchemaBuilder.attachEntry(EntryDescriptor.class, new RegistryEntry(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object arg) {
        if (value == null) {
            ConsumerContext context = (ConsumerContext) arg;
            throw null;
        }
        throw new ClassCastException();
    }
}
