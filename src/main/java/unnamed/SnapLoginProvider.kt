package unnamed

/**
 * Makes the Snap login client that SignInFactory keeps in the object graph's registry under
 * com.snap.loginkit.SnapLogin (Snap Login Kit's SnapLoginProvider.get(context); here its stand-in,
 * LoginManager).
 */
class SnapLoginProvider(@JvmField val host: AppComponent) : () -> LoginManager {
    override fun invoke(): LoginManager = LoginManager()
}
