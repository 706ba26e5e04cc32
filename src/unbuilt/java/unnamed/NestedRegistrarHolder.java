/*
 * A singleton consumer whose accept always throws: throw null for a null builder, otherwise
 * ClassCastException. Loading the class registers InferenceLogEvent with ClassRegistry, wrapping a
 * LogEventFactory three levels deep, with tag 2 on the inner level and tag 3 on the outer one.
 */
package unnamed;

public final class NestedRegistrarHolder implements Consumer {
    public static final NestedRegistrarHolder INSTANCE = new NestedRegistrarHolder();

    @Override
    public final void accept(Object builder, Object scope) {
        ErrorBase errorScope;

        if (builder == null) {
            errorScope = (ErrorBase) scope;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        Class<InferenceLogEvent> innerClass = InferenceLogEvent.class;
        Class<InferenceLogEvent> middleClass = InferenceLogEvent.class;
        ClassRegistry.build(ClassRegistry.with(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.with(middleClass, ClassRegistry.tag(ClassRegistry.with(innerClass, new LogEventFactory(1)), 2)), 3)));
    }
}
