/*
 * Builds an error descriptor during class initialization and exposes a singleton consumer whose
 * accept always throws. That is ClassCastException for a non-null first argument, and
 * NullPointerException after an ErrorBase cast for a null one.
 */
package unnamed;

public final class ClassRegistryB implements ConsumerInterface {

    public static final ClassRegistryB INSTANCE = new ClassRegistryB();

    static {
        Class<ErrorDescriptor> cls = ErrorDescriptor.class;
        // Two typed annotations are applied, starting from RegistryEntry(1) and then given index
        // 2.
        DescriptorBuilder.build(DescriptorBuilder.annotateTyped(ErrorDescriptor.class, DescriptorBuilder.withIndex(DescriptorBuilder.annotateTyped(cls, new RegistryEntry(1)), 2)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
