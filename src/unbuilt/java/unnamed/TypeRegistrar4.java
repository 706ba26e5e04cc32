package unnamed;

/**
 * Registers {@link InferenceLogEvent} bindings in {@link ClassRegistry}
 * when the class is initialized.
 */
public final class TypeRegistrar4 implements ConsumerInterface {

    /** Singleton instance. */
    public static final TypeRegistrar4 INSTANCE = new TypeRegistrar4();

    /** Always throws: NullPointerException for a null argument, ClassCastException otherwise. */
    @Override
    public void accept(Object arg, Object error) {
        if (arg == null) {
            ErrorBase errorBase = (ErrorBase) error;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, on first initialization of this class. InferenceLogEvent is bound three
        // times, with a TagEncoder(1) innermost, then tags 2 and 3, and only the outermost binding
        // is registered.
        Class<InferenceLogEvent> clazz = InferenceLogEvent.class;
        ClassRegistry.register(
                ClassRegistry.bind(InferenceLogEvent.class,
                        ClassRegistry.withTag(
                                ClassRegistry.bind(clazz,
                                        ClassRegistry.withTag(
                                                ClassRegistry.bind(clazz,
                                                        new TagEncoder(1)), 2)), 3)
                )
        );
    }

}
