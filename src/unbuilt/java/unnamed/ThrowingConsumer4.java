/*
 * Singleton consumer; loading the class registers a MessageDescriptor schema nested around
 * FieldSpec(1) with numbers 2 and 3. accept never returns: null input raises NullPointerException
 * via throw null, anything else ClassCastException.
 */
package unnamed;

public final class ThrowingConsumer4 implements ConsumerInterface {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        SchemaBuilder.register(SchemaBuilder.attach(MessageDescriptor.class,
                SchemaBuilder.numbered(SchemaBuilder.attach(MessageDescriptor.class,
                        SchemaBuilder.numbered(SchemaBuilder.attach(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)));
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
