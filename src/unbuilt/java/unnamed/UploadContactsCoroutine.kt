/*
 * Awaits a boolean preference flag and, when it is set, uploads all contacts through a scoped
 * block and then marks them uploaded. If the flag is false, it returns without work. If the block
 * returns false, IllegalArgumentException is thrown before the mark is written.
 */
package unnamed

import kotlin.Unit

class UploadContactsCoroutine(
    private val useCase: SyncContactsUseCase,
) {

    suspend fun doWork(): Unit {
        val repository = useCase.contactsRepository
        val shouldUpload = FlowTerminals.awaitValue(
            BooleanFlagFlow(repository.localStore.dataStore.preferencesFlow())
        ) as Boolean
        return if (shouldUpload) {
            val contacts = useCase.contactsProvider.readAll()
            if (
                ScopeRunner.runScoped(
                    UploadContactsBlock(contacts, useCase, null)
                ) as Boolean
            ) {
                useCase.contactsRepository.markContactsUploaded()
                return Unit
            }
            throw IllegalArgumentException("Failed requirement.")
        } else {
            return Unit
        }
    }
}
