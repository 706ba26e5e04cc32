package unnamed

import kotlinx.serialization.Serializable

/**
 * What an account's avatar shows, as the users table stores it by name ("FACE", "UNKNOWN",
 * "PREDEFINED"): a detected face, nothing recognised, or one of the app's predefined avatars.
 */
@Serializable
enum class ContentKind {
    FACE, UNKNOWN, PREDEFINED
}
