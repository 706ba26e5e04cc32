package unnamed

private class ProfileInsertion(
    private val userDao: UserDaoImpl,
    private val profile: LocalProfile,
) : (DbConnection) -> Unit {
    /**
     * Binds the profile on whichever connection the caller supplies.
     */
    override fun invoke(_connection: DbConnection) {
        userDao.minimalUserInsertionAdapter.bind(_connection, profile)
    }
}
