package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

@SerializableType
public abstract class ConfigHolder3 {

    public static final ObjectSerializerCompanion Companion;
    public static final Lazy lazyValue;

    static {
        Companion = new ObjectSerializerCompanion();
        lazyValue = LazyFactory.of(LazyThreadSafetyMode.PUBLICATION, new ResourceStringProvider((byte)24));
    }

}
