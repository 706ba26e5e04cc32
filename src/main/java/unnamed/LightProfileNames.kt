package unnamed

/**
 * The name a profile is shown under: first and last name, or the username when both are blank.
 * Callers that need only the first name cut it at the first space.
 */
fun LightProfile.displayName(): String =
    listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifBlank { username }
