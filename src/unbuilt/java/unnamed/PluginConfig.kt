/*
 * Serializable plugin settings holding a single access-control string. Equality and hash compare
 * only that string.
 */
package unnamed

@SerialModel
/**
 * @param accessControl access control of the plugin, `FULL_ACCESS` by default.
 */
public class PluginConfig(
    public val accessControl: String = "FULL_ACCESS",
) {
    public companion object;

    /**
     * With the default value this gives PluginConfig(accessControl=FULL_ACCESS).
     */
    override fun toString(): String {
        return "PluginConfig(" +
                "accessControl=$accessControl" +
                ")"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginConfig) return false
        if (this.accessControl != other.accessControl) return false
        return true
    }

    public override fun hashCode(): Int {
        return accessControl.hashCode()
    }
}
