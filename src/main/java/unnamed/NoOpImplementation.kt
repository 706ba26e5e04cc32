package unnamed

import androidx.compose.foundation.interaction.Interaction

/**
 * Declares no members, so anything Interaction requires must already have a default.
 */
class NoOpImplementation : Interaction
