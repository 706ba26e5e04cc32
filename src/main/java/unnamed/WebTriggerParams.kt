package unnamed

import android.net.Uri

/** Parameters of a web trigger */
public class WebTriggerParams(
    /**
     * The registration uri of the trigger.
     */
    public val registrationUri: Uri,
    /**
     * Whether the trigger is allowed to set the debug key.
     */
    public val debugKeyAllowed: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebTriggerParams) return false
        return registrationUri == other.registrationUri &&
            debugKeyAllowed == other.debugKeyAllowed
    }

    /**
     * Uses both fields equals compares, so equal instances hash alike. Boolean hashes to 1231 for
     * true and 1237 for false.
     */
    override fun hashCode(): Int {
        return registrationUri.hashCode() * 31 + debugKeyAllowed.hashCode()
    }

    override fun toString(): String {
        return "WebTriggerParams { RegistrationUri=$registrationUri, DebugKeyAllowed=$debugKeyAllowed }"
    }
}
