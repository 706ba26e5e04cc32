package unnamed

internal class ProfileInsertion(
    private val userDao: UserDaoImpl,
    private val profile: LocalProfile,
) : (DbConnection) -> Unit {
    /**
     * Upserts the profile (its ten users columns) on whichever connection the caller supplies.
     */
    override fun invoke(_connection: DbConnection) {
        userDao.__upsertAdapterOfLocalProfile.upsert(_connection, profile)
    }
}
