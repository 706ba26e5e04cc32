/*
 * Singleton ConsumerInterface whose handler always throws; loading the class runs a nested
 * ProtoSizeComputer chain.
 */
package unnamed;

public final class NullGuardHandler implements ConsumerInterface {
    public static final NullGuardHandler INSTANCE = new NullGuardHandler();

    static {
        // The chain wraps FieldSpec(1) in alternating describe and withTag calls with tags 2 to 6,
        // and finish's result is discarded.
        ProtoSizeComputer.finish(ProtoSizeComputer.describe(MessageDescriptor.class, ProtoSizeComputer.withTag(ProtoSizeComputer.describe(MessageDescriptor.class, ProtoSizeComputer.withTag(ProtoSizeComputer.describe(MessageDescriptor.class, ProtoSizeComputer.withTag(ProtoSizeComputer.describe(MessageDescriptor.class, ProtoSizeComputer.withTag(ProtoSizeComputer.describe(MessageDescriptor.class, ProtoSizeComputer.withTag(ProtoSizeComputer.describe(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Never completes normally: a null first argument raises a NullPointerException, anything else a ClassCastException.
    @Override
    public final void handle(final Object o, final Object o2) {
        if (o == null) {
            // The cast runs before the throw, so a non-null second argument of another type fails
            // with ClassCastException first.
            final ErrorBase error = (ErrorBase) o2;
            throw null;
        }

        throw new ClassCastException();
    }
}
