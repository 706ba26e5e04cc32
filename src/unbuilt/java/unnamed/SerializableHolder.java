/*
 * Abstract base exposing a Companion and a shared value built by pl9.a from ItemFactory kind 19.
 */
package unnamed;

@awf
public abstract class SerializableHolder {
    public static final SerializableHolderCompanion Companion = new SerializableHolderCompanion();
    public static final ej9 cachedSerializer = pl9.a(gp9.PUBLICATION, new ItemFactory((byte) 19));
}
