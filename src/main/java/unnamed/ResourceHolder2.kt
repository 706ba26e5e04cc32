package unnamed

/**
 * The files' name for Compose's interaction type: HoverStateCollector collects interactions
 * under it, and StateHolder, PresenterHolder, NoOpImplementation and SharedResourceHolder are
 * the press/hover/focus interactions.
 */
typealias ResourceHolder2 = androidx.compose.foundation.interaction.Interaction
