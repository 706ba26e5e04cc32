/*
 * Turns the repository's contacts flow into one where each emitted list is passed through
 * SyncContactsUseCase; since flows are cold, Dispatchers.Default covers building the flow, not its
 * later collection.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class UploadContactsUseCase(private val contactsRepository: ContactsRepository, private val
    uploadContacts: SyncContactsUseCase) : Interactor<Unit, Flow<Contacts>>() {
    override suspend fun run(params: Unit): Flow<Contacts> = withContext(Dispatchers.Default) {
        contactsRepository.getContacts().map {
            uploadContacts.invoke(it.contacts)
        }
    }
}
