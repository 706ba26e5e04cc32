package unnamed

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.internal.ApiExceptionMapper

/**
 * Moved from TaskDispatcher2 kind 15: builds the Google sign-in client with the server client id from the app config, for the logout's platform sign-out.
 */
class GoogleSignInClientFactory(val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return run {
                val config = target as AppConfig
                val builder = GoogleSignInOptions.K
                val options2 = builder
                checkNotNull(options2)
                val maxByteArraySize = options2.b
                val scopes = HashSet<Scope>(maxByteArraySize)
                val includeEmail = options2.e
                val isASettingsOnly = options2.f
                val dataFromAllSettingsOnly = options2.g
                val scope = options2.c
                val settingPath = options2.i
                val mediaSourceConverter = GoogleSignInOptions.g1(options2.v)
                val externalUri = options2.w
                val obj = config.trackingConfig.googleAuthClientId
                // An empty server client id fails here, before any options are built.
                require(!obj.isNullOrEmpty()) { "Given String is empty or null" }
                val serverClientId = obj
                // This rejects a different server client id that is already set on the base
                // options.
                require(dataFromAllSettingsOnly == null || dataFromAllSettingsOnly == serverClientId) { "two different server client ids provided" }
                val service = GoogleSignInOptions.L
                scopes.add(service)
                // Scope N is dropped only when scope O is also present.
                if (scopes.contains(GoogleSignInOptions.O)) {
                    val scopeName = GoogleSignInOptions.N
                    if (scopes.contains(scopeName)) {
                        scopes.remove(scopeName)
                    }
                }
                if (scope == null || !scopes.isEmpty()) {
                    val service2 = GoogleSignInOptions.M
                    scopes.add(service2)
                }
                val array = ArrayList(scopes)
                val builder2 = GoogleSignInOptions(
                    3,
                    array,
                    scope,
                    true,
                    includeEmail,
                    isASettingsOnly,
                    serverClientId,
                    settingPath,
                    mediaSourceConverter,
                    externalUri
                )
                val app = AppContextHolder.activity ?: AppContextHolder.app
                // The result is null when no activity is found. The looper check throws if the
                // activity has none.
                WidgetActivityFinder.findActivity(app)?.let {
                    val helper = ApiExceptionMapper()
                    val looper = it.getMainLooper()
                    java.util.Objects.requireNonNull(looper, "Looper must not be null.")
                    val holder = MainThreadHolder(helper, looper)
                    val iga = Auth.GOOGLE_SIGN_IN_API
                    GoogleSignInClient(it, it, iga, builder2, holder)
                }
            }
    }
}
