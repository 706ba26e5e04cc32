package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class Settings4 {
    public static final Settings4Companion Companion = new Settings4Companion();
    public static final Lazy lazyDefault;

    static {
        Lazy lazy = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider17((byte) 23));
        lazyDefault = lazy;
    }
}
