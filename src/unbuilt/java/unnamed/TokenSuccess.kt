/*
 * Serializable ErrorInfo subtype carrying a token string. Equality and hash code depend only on
 * the token, and toString prints it as Success(token=...).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TokenSuccess(@JvmField val token: String) : ErrorInfo() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is TokenSuccess) {
			return false
		} else {
			if (token != other.token) {
				return false
			}

			return true
		}
	}

	override fun hashCode(): Int {
		return token.hashCode()
	}

	override fun toString(): String {
		return "Success(token=" + token + ")"
	}
}
