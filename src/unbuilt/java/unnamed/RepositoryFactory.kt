/*
 * Assembles a LogoutUseCase from the dependency component each time it is invoked. The
 * FcmRepository, AuthRepository and GroupRepository are fetched from the component's keyed
 * instance store. The local stores come straight from the component. UserLocalStore and
 * PlatformLogoutHandler are constructed fresh on every call.
 */
package unnamed

import com.google.android.gms.internal.auth_api.zbaq

class RepositoryFactory(
    private val component: ConnectionSource,
    private val scope: LazyHolder,
) : () -> LogoutUseCase {
    override fun invoke(): LogoutUseCase {
        val component = this.component
        // Scoped instances are created on first lookup by key
        val instances = component.instances
        // Each cast assumes its key was registered with an instance of the matching type; a
        // mismatch throws ClassCastException here.
        return LogoutUseCase(
            fcmRepository =
                instances.getOrCreate(
                    "app.salo.`data`.messaging.FcmRepository",
                    FcmRepositoryProvider(component),
                ) as FcmRepository,
            firebaseAuthHolder = AppServices.firebaseAuthHolder(),
            accountLocalStore = component.accountLocalStore(),
            signUpLocalStore = component.signUpLocalStore(),
            contactsLocalStore = component.contactsLocalStore(),
            groupMediaPublishLocalStore = component.groupMediaPublishLocalStore(),
            groupReadStatusStore = component.groupReadStatusLocalStore(),
            authRepository =
                instances.getOrCreate(
                    "app.salo.`data`.auth.AuthRepository",
                    AuthRepositoryProvider(component, scope),
                ) as AuthRepository,
            userLocalStore =
                UserLocalStore(
                    userDao = component.appDatabase().userDao(),
                ),
            platformLogoutHandler =
                PlatformLogoutHandler(
                    googleSignInClient =
                        component.context.let { context ->
                            NullChecks.checkNotNull(context)
                            // The context has been passed through the null check above before it
                            // reaches this call.
                            zbaq(context, ClientOptions())
                        },
                    mainDispatcher = AppServices.mainDispatcher(),
                ),
            groupRepository =
                instances.getOrCreate(
                    "app.salo.`data`.group.GroupRepository",
                    GroupRepositoryProvider(component, scope),
                ) as GroupRepository,
        )
    }
}
