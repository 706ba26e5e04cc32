package unnamed

/**
 * A sync use case; [variant] records which constructor built it: 0 status sync, or the byte given
 * (AppComponent's 14 is the logout's platform sign-out: the Google sign-in client builder,
 * GoogleSignInClientFactory (TaskDispatcher2 case 15) over the app scope, and Facebook's LoginManager).
 */
class SyncUseCase(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    constructor(first: SyncApiImpl, second: StatusDao, third: SyncDao) : this(0, first, second, third)
    constructor(first: GoogleSignInClientFactory, second: com.facebook.login.LoginManager, variant: Byte) : this(variant, first, second, null)
}
