package unnamed

private class GetContactsSuspendLambda(
    private val getContacts: GetContacts,
) : suspend (LaunchScope) -> List<UserWithContact> {
    override suspend fun invoke(scope: LaunchScope): List<UserWithContact> {
        // Upload first; a failed upload aborts the lookup
        getContacts.uploadContacts.execute(Unit).getOrThrow()
        // Reached only after a successful upload, and returns the fetched list unchanged.
        return getContacts.contactsRepository.fetchContacts()
    }
}
