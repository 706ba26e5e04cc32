/*
 * Serialized pair of optional fields whose constructor takes a presence mask: bit 1 keeps name,
 * bit 2 keeps enabled, and absent ones become null or false.
 */
package unnamed;

@SerializedForm
public final class OptionalFields {
    public static final OptionalFieldsCompanion Companion = new OptionalFieldsCompanion();
    public final String name;
    public final boolean enabled;

    public OptionalFields(String name, int presentMask, boolean enabled) {
        // Example: mask 2 gives a null name and the given enabled value.
        this.name = (presentMask & 1) == 0 ? null : name;
        if ((presentMask & 2) == 0) {
            this.enabled = false;
            return;
        }
        this.enabled = enabled;
    }
}
