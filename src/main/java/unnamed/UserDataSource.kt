package unnamed

import androidx.datastore.preferences.core.edit

/**
 * The user-data component the deep-link handler gets from AppComponent.provideFcmRepository: the
 * account observer and management, the shared push-token repository, the account and local stores,
 * the auth repository, the cache source, the login use case, the group, user and active-user
 * repositories, the local groups store, the account component and the live-activity, rooms and
 * widget-design stores. A new one is built on each call; most collaborators are shared.
 */
class UserDataSource(
    @JvmField val observeAccount: RoomConnector,
    @JvmField val accountManagement: FriendManager,
    @JvmField val fcmRepository: FcmRepository,
    @JvmField val accountStore: AccountLocalStore,
    @JvmField val accountRepository: StateCoordinator,
    @JvmField val contactsStore: ContactsLocalStore,
    @JvmField val mediaPublishStore: GroupMediaPublishLocalStore,
    @JvmField val groupDisplayStore: GroupDisplayLocalStore,
    @JvmField val readStatusStore: ChatReadStatusRepository,
    @JvmField val authRepository: TokenRepository,
    @JvmField val cacheSource: SingleSourceUseCase,
    @JvmField val loginUseCase: SyncUseCase,
    @JvmField val groupRepository: GroupRepository,
    @JvmField val userRepository: SyncRepository,
    @JvmField val userActiveRepository: UserActiveRepository,
    @JvmField val localGroupsStore: ItemStateStore,
    @JvmField val accountComponent: MediaComponent,
    @JvmField val liveActivityStore: CustomLiveActivityLocalStore,
    @JvmField val roomsLocalStore: RoomsLocalStore,
    @JvmField val designsStore: HomeWidgetDesignsLocalStore,
) : UseCase<Boolean, Unit>() {
    /**
     * Clears the user's local data: every preference store it holds; with [params] true also the
     * in-memory local groups (guess: the flag the onboarding reset passes as true).
     */
    override suspend fun doWork(params: Boolean) {
        accountStore.delete()
        contactsStore.clear()
        mediaPublishStore.clear()
        for (store in listOf(groupDisplayStore.store, readStatusStore.store, liveActivityStore.store, roomsLocalStore.store, designsStore.store)) {
            store.dataStore.edit { it.clear() }
        }
        if (params) localGroupsStore.stateFlow.value = emptyMap()
        // As LogoutDoWork ends a logout: the sign-up flow starts over at the sign-in screen, and
        // the session goes last.
        AppComponentAccessor.getAppComponent().signUpAccount().setSignUpStep(SignUpAccount.SignUpStep.SignUp(null))
        authRepository.clear()
    }
}
