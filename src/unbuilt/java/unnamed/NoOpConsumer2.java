/*
 * Singleton ConsumerInterface whose static initializer also runs ClassRegistry.build over nested
 * MessageDescriptor bindings. accept never returns normally: a null first argument leads to a
 * throw after the ErrorBase cast, and any other value to ClassCastException.
 */
package unnamed;

public final class NoOpConsumer2 implements ConsumerInterface {
    public static final NoOpConsumer2 INSTANCE;

    static {
        INSTANCE = new NoOpConsumer2();
        ClassRegistry.build(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.tag(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.tag(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.tag(ClassRegistry.bind(MessageDescriptor.class, new EncoderFactory(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            // The cast fails for values of any other type
            final ErrorBase errorBase = (ErrorBase) o2;
            throw null;
        }
        throw new ClassCastException();
    }

}
