package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The inbox's group list as its readers see it (InboxController.groups): SavedItemResolver reads
 * the current list from state.
 */
class GroupStore(val state: StateFlow<InboxState>)
