package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sign-in provider's metadata about the account (app.salo.domain.auth.AuthMetadata): the
 * sealed class whose serializer SchemaSupplier case 10 builds over Facebook, Google and
 * "unsupported", and which ConfigHolder2.java declares in decompiled form. TokenRepository keeps it
 * with the session (AuthResult.config).
 */
@Serializable
@SerialName("app.salo.domain.auth.AuthMetadata")
sealed class AuthAccount

/** Facebook's metadata: the account's email and, when Facebook gives one, its name. */
@Serializable
@SerialName("facebook")
data class FacebookInfo(
    @JvmField val email: String,
    @JvmField val name: String?,
) : AuthAccount()

/** A provider whose metadata the app doesn't read. */
@Serializable
@SerialName("unsupported")
data object UnsupportedAccount : AuthAccount()
