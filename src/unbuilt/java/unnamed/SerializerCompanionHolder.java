/*
 * Exposes one shared SerializerCompanion, created at class load, as Companion.
 */
package unnamed;

@awf
public final class SerializerCompanionHolder {
    public static final SerializerCompanion Companion = new SerializerCompanion();
}
