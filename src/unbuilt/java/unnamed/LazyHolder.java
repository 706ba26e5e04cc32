/*
 * Holds a companion helper and a lazily created serializer, both set up in the static initializer.
 */
package unnamed;

@Serializable2
public abstract class LazyHolder {
    public static final ContentHelper Companion;
    public static final LazySerializer lazyValue;

    static {
        Companion = new ContentHelper();
        lazyValue = LazyFactory.create(LazyMode.PUBLICATION, new SerialDescriptorSupplier((byte) 0));
    }
}
