/*
 * Abstract serializable type with a companion and a lazy value in PUBLICATION mode, so concurrent
 * first reads may run its initializer more than once.
 */
package unnamed;

@Serializable2
public abstract class SharedDefaults4 {
    public static final LabelSerializerHolder Companion = new LabelSerializerHolder();
    public static final LazySerializer defaultLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteInitializer((byte) 14));
}
