/*
 * Exposes a single shared instance whose class initializer builds a nested InferenceLogEvent
 * registration chain with ClassRegistry and passes it to ClassRegistry.register. Its accept
 * callback never returns normally: a null first argument casts the second to ErrorBase and then
 * throws, and any other first argument raises ClassCastException.
 */
package unnamed;

public final class ReflectionConverter implements ConsumerInterface {
    public static final ReflectionConverter INSTANCE = new ReflectionConverter();

    // Chains seven InferenceLogEvent registrations, tagged 2 to 7, around the base encoder
    static {
        // Evaluation runs inside out. The innermost add wraps a TagEncoder built with 1, and each
        // enclosing tag call applies its number, so tag 7 is applied last and register receives
        // the outermost add.
        ClassRegistry.register(
            ClassRegistry.add(InferenceLogEvent.class,
                ClassRegistry.tag(
                    ClassRegistry.add(InferenceLogEvent.class,
                        ClassRegistry.tag(
                            ClassRegistry.add(InferenceLogEvent.class,
                                ClassRegistry.tag(
                                    ClassRegistry.add(InferenceLogEvent.class,
                                        ClassRegistry.tag(
                                            ClassRegistry.add(InferenceLogEvent.class,
                                                ClassRegistry.tag(
                                                    ClassRegistry.add(InferenceLogEvent.class,
                                                        ClassRegistry.tag(
                                                            ClassRegistry.add(InferenceLogEvent.class, new TagEncoder(1)),
                                                            2)),
                                                    3)),
                                            4)),
                                    5)),
                            6)),
                    7)));
    }

    @Override
    public final void accept(final Object obj, final Object obj2) {
        if (obj == null) {
            final ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
