/*
 * Keeps one shared instance that is used as a two-argument consumer, and registers a nested
 * InferenceLogEvent binding once when the class loads.
 */
package unnamed;

public final class ConverterRegistry implements ConsumerInterface {
    public static final ConverterRegistry instance = new ConverterRegistry();

    static {
        // Nine bind calls nest around a TagEncoder(1); from the innermost out, each chain wraps
        // the previous binding with the next number from 2 to 9, and only the outermost result is
        // passed to register.
        ClassRegistry.register(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.chain(ClassRegistry.bind(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            ErrorBase error = (ErrorBase) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
