package unnamed;

import kotlin.LazyThreadSafetyMode;

@awf
public abstract class SerializableHolder {
    public static final SerializableHolderCompanion Companion = new SerializableHolderCompanion();
    public static final ej9 cachedSerializer = pl9.a(LazyThreadSafetyMode.PUBLICATION, new ItemFactory((byte) 19));
}
