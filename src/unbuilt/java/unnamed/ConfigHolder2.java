/*
 * Holds two statics set once at class load: a CompanionSerializer, and a LazySerializer from
 * LazyFactory.a in PUBLICATION mode with a SchemaSupplier of kind 10.
 */
package unnamed;

@Serializable2
public abstract class ConfigHolder2 {
    public static final CompanionSerializer Companion;
    public static final LazySerializer lazyConfig;
    static {
        Companion = new CompanionSerializer();
        lazyConfig = LazyFactory.a(LazyThreadSafetyMode.PUBLICATION, new SchemaSupplier((byte) 10));
    }
}
