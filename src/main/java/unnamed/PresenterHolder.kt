package unnamed

import androidx.compose.foundation.interaction.Interaction

/**
 * Holds a NoOpImplementation presenter so it can be passed as an Interaction.
 */
internal class PresenterHolder(val presenter: NoOpImplementation) : Interaction
