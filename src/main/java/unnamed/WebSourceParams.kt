package unnamed

import android.net.Uri

/**
 * Web source attribution parameters.
 *
 * @property registrationUri The [android.net.Uri]
 *
 * Web source URL.
 *
 * @property debuggable Whether attempting to fill in debug keys is allowed.
 */
public class WebSourceParams(public val registrationUri: Uri, public val debuggable: Boolean) {
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WebSourceParams) return false
		return registrationUri == other.registrationUri && debuggable == other.debuggable
	}

	public override fun hashCode(): Int {
		// Hashes the same two fields equals compares, so equal objects get equal hashes.
		var hash = registrationUri.hashCode()
		hash = 31 * hash + debuggable.hashCode()
		return hash
	}

	/**
	 * Labels differ from the property names: debuggable prints as DebugKeyAllowed.
	 */
	public override fun toString(): String = "WebSourceParams { " + "RegistrationUri=$registrationUri, DebugKeyAllowed=$debuggable }"
}
