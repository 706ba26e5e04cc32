/*
 * Serializable pairing of a session string with its expiry in milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AuthSession(
  public val session: String,
  public val expiresAtMs: Long,
) {
  public companion object {
  }
}
