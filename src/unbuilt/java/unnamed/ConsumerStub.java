/*
 * Singleton consumer whose class initialization builds a nested annotation chain for
 * InferenceLogEvent once, and whose accept method never returns normally.
 */
package unnamed;

public final class ConsumerStub implements ConsumerInterface {
    public static final ConsumerStub INSTANCE = new ConsumerStub();

    static {
        Class<InferenceLogEvent> outer = InferenceLogEvent.class;
        Class<InferenceLogEvent> middle = InferenceLogEvent.class;
        Class<InferenceLogEvent> inner = InferenceLogEvent.class;
        // Starting from TagEncoder(1), three annotate and withTag layers apply tags 2, 3 and 4,
        // innermost first, then a final annotate is passed to build.
        ClassRegistry.build(ClassRegistry.annotate(InferenceLogEvent.class,
                ClassRegistry.withTag(ClassRegistry.annotate(inner,
                        ClassRegistry.withTag(ClassRegistry.annotate(middle,
                                ClassRegistry.withTag(ClassRegistry.annotate(outer, new TagEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void acceptOrThrow(Object value, Object context) {
        // A null value ends in NullPointerException from throw null; any other value raises
        // ClassCastException.
        if (value == null) {
            ErrorBase encoderContext = (ErrorBase) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
