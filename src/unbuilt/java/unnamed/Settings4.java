package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class Settings4 {
    public static final Settings4Companion Companion = new Settings4Companion();
    public static final LazySerializer lazyDefault;

    static {
        LazySerializer lazy = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider17((byte) 23));
        lazyDefault = lazy;
    }
}
