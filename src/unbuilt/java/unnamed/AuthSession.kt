package unnamed

/**
 * Both properties are non-null with no defaults, so a value always carries a session and an
 * expiry.
 */
@Serializable2
public data class AuthSession(
  public val session: String,
  public val expiresAtMs: Long,
) {
  public companion object {
  }
}
