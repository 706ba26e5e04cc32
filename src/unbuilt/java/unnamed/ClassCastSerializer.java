/*
 * Singleton whose invoke never returns normally. A null original casts state to PreviewApplier and
 * then reaches throw null, which raises NullPointerException. Any other value raises
 * ClassCastException.
 */
package unnamed;

public final class ClassCastSerializer implements ClassSerializer {
    public static final ClassCastSerializer INSTANCE = new ClassCastSerializer();

    static {
        // Builds the target type entry once; the result is not kept.
        Class<CastTarget> type = CastTarget.class;
        ClassRegistry.build(ClassRegistry.of(CastTarget.class, ClassRegistry.times(ClassRegistry.of(type, new Version(1)), 2)));
    }

    @Override
    public final void invoke(Object original, Object state) {
        if (original == null) {
            PreviewApplier applier = (PreviewApplier) state;
            throw null;
        }
        throw new ClassCastException();
    }
}
