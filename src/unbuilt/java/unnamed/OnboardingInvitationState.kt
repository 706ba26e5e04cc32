/*
 * Immutable value bundling invitation join parameters, contact lists, selected and invited
 * entries, and a link-shared flag.
 */
package unnamed

data class OnboardingInvitationState(
    val joinParams: DeeplinkAction?,
    val navigator: MessageUiState,
    val shareLink: ChipComposables,
    val mixedSuggested: ErrorMessage,
    val contacts: ErrorMessage,
    val selectedIds: Set<*>,
    val invitedContacts: List<*>,
    val wasLinkShared: Boolean
)
