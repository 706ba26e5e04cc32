/*
 * Builds an AccountManagementRepository from services in serviceHolder. The auth repository and
 * the user update manager are looked up in the registry by key and created by their factories
 * through getOrCreate. The auth repository factory is given a holder that is filled with the new
 * repository after construction.
 */
package unnamed

class ServicesProvider(
    @JvmField val serviceHolder: ServiceHolder
) : () -> AccountManagementRepository {
    override fun invoke(): AccountManagementRepository {
        val lazyAmr = LazyHolder<AccountManagementRepository>()

        val amrService = AccountManagementServiceImpl(serviceHolder.getKtorfit())
        val appDataStore = serviceHolder.getAppDataStore()
        val authRepositoryFactory = AuthRepositoryFactory(serviceHolder, lazyAmr)
        val registry = serviceHolder.registry
        val authRepository: AuthRepository = registry.getOrCreate(
            "app.salo.`data`.auth.AuthRepository",
            authRepositoryFactory
        ) as AuthRepository
        val userUpdateManager: UserUpdateManager = registry.getOrCreate(
            "app.salo.`data`.user.UserUpdateManager",
            UserUpdateManagerFactory(serviceHolder)
        ) as UserUpdateManager

        return AccountManagementRepository(amrService, appDataStore, authRepository, userUpdateManager)
            .also { lazyAmr.value = it }
    }
}
