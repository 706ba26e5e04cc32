package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of the `flatMapLatest` step in [AddFriendsToGroupPresenter]: each upstream value starts a new
 * [ObserveInvitedContactsUseCaseImpl] flow whose values are forwarded to the collector.
 */
class ObserveInvitedContactsContinuation(
    private val presenter: AddFriendsToGroupPresenter
) {
    suspend operator fun invoke(
        invitedAt: FlowCollector<ContactEntity?>,
        flowRepositoryCollectionCollector: String
    ) {
        // A fresh use-case flow is built on every call, sharing only the presenter's repository.
        val source = ObserveInvitedContactsUseCaseImpl(
            source = flowRepositoryCollectionCollector,
            repository = presenter.observeInvitedContacts.repository
        )
        // Suspends until this flow completes or a newer upstream value cancels the collection.
        invitedAt.emitAll(source)
    }
}
