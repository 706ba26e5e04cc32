package unnamed;

public final class ClassCastGuard implements ConsumerInterface {
    public static final ClassCastGuard INSTANCE = new ClassCastGuard();

    static {
        Class<InferenceLogEvent> eventClass = InferenceLogEvent.class;
        ClassRegistry.finish(ClassRegistry.register(InferenceLogEvent.class, ClassRegistry.withCount(ClassRegistry.register(eventClass, new TagEncoder(1)), 2)));
    }

    // Never completes normally: a null value ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public void check(final Object o, final Object o2) {
        if (o == null) {
            ConsumerCallback callback = (ConsumerCallback) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
