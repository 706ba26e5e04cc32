/*
 * Action carrying a new list of invited contacts as listing items.
 */
package unnamed

internal data class OnInvitedContactsUpdate(
    val contacts: List<ListingItemFlowLoading>,
) : Action()
