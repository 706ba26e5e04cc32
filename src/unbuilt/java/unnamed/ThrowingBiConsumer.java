/*
 * Registers a binding for InferenceLogEvent when the class loads; accept always throws,
 * NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

public final class ThrowingBiConsumer implements ConsumerInterface {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<InferenceLogEvent> type = InferenceLogEvent.class;
        ClassRegistry.register(ClassRegistry.bind(type, ClassRegistry.option(ClassRegistry.bind(type, new TagEncoder(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ErrorBase errorBase = (ErrorBase) context;
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
