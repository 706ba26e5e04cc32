package unnamed

import unnamed.collage.AddMediaToGroupState

/**
 * A handler for values of type AddMediaToGroupState.MediaResource that does nothing.
 */
class NoOpEventHandler : (AddMediaToGroupState.MediaResource) -> Unit {
    /**
     * Ignores the given resource.
     */
    override fun invoke(resource: AddMediaToGroupState.MediaResource) {
    }
}
