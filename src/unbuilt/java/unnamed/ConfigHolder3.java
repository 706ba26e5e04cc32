package unnamed;

@SerializableType
public abstract class ConfigHolder3 {

    public static final ObjectSerializerCompanion Companion;
    public static final LazySerializer lazyValue;

    static {
        Companion = new ObjectSerializerCompanion();
        lazyValue = LazyFactory.of(LazyThreadSafetyMode.PUBLICATION, new ResourceStringProvider((byte)24));
    }

}
