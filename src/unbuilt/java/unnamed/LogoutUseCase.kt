/*
 * A use case that ignores its Unit input and runs LogoutDoWork through ContextSwitch.withContext.
 * LogoutDoWork is given this instance, and so has access to its repositories and stores.
 */
package unnamed

class LogoutUseCase(
  val firebaseMessagingRepository: FirebaseMessagingRepository,
  val firebaseAuth: FirebaseAuthHolder,
  val accountLocalStore: AccountLocalStore,
  val signUpAccount: SignUpAccount,
  val contactsLocalStore: ContactsLocalStore,
  val groupMediaPublishLocalStore: GroupMediaPublishLocalStore,
  val groupReadStatusLocalStore: GroupReadStatusStore,
  val authRepository: AuthRepository,
  val clearLocalCache: ClearLocalCache,
  val logoutHandler: LogoutHandler,
  val groupRepository: GroupRepository
) : Interactor<Unit, Unit>() {
  override suspend fun execute(params: Unit) {
    logout()
  }

  suspend fun logout() {
    // Context elements join with +, so the work gets the provided dispatcher plus the
    // DetachedJob.instance element.
    val context = DispatcherProvider.dispatcher() + DetachedJob.instance
    ContextSwitch.withContext(context, LogoutDoWork(this, null))
  }
}
