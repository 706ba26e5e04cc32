/*
 * Singleton ConsumerInterface. Loading the class binds ProtoMessage in ClassRegistry with a
 * TagEncoder(1) and index 2, then seals the result.
 */
package unnamed;

public final class NoOpConsumer implements ConsumerInterface {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    static {
        Class<ProtoMessage> cls = ProtoMessage.class;
        ClassRegistry.seal(ClassRegistry.bind(ProtoMessage.class, ClassRegistry.withIndex(ClassRegistry.bind(cls, new TagEncoder(1)), 2)));
    }

    // every call ends in an exception
    @Override
    public final void accept(Object message, Object error) {
        if (message == null) {
            ErrorBase errorBase = (ErrorBase) error;
            // throw null raises a NullPointerException here.
            throw null;
        }
        throw new ClassCastException();
    }
}
