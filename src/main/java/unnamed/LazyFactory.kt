package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json

/**
 * AppComponent's third switching provider (beside ServiceFactory4 and DependencyFactory): being a
 * Function0, an instance is handed to the registry's getOrCreate or to lazy and run later, and
 * [id] picks what it builds. The ids its callers pair with registry keys (AppComponent,
 * ServiceFactory4, ServiceFactory3, ComponentFactory): 0 GroupUpdateManager, 1 UserUpdateManager,
 * 2 the item state repository that LiveItemStateFlow (RemoteSink kind 10 before) reads through its Lazy
 * (the account reader, as ServiceFactory4 case 17 hands its LiveItemStateFlow), 3
 * AccountUpdateManager, 4 UserActiveManager, 5 StickerRepository, 6 io.ktor.client.HttpClient,
 * 7 WidgetBackgroundsRepository, 8 NetworkStateProvider, 11 the push token's repository (the
 * sign-in handler's and the startup hooks' PushTokenRegistration read it), 13 (a lazy dependency of
 * RemotePublisher), 15 PlatformDetectNsfwImage.
 *
 * RealtimeSocketClient (ids 0, 1, 4) and SuspendTaskRunner (8) build it too. Id 4's entry is the
 * ItemSyncStore that ServiceFactory4 case 10 reads under the same key.
 *
 * Only the cases whose bodies the app's files hold are written: 0 is GroupUpdateManager over the
 * group service, 1 is FirestoreProvider's body, 7 builds the widget background catalog, 15 the NSFW
 * classifier; 2, 3, 4, 5, 8 and 11 build the classes written for those keys. The others have no body in the
 * first commit; any other id throws IllegalStateException. Id 6's fuller setup is DispatchLambda2
 * case 12 (its engine block is SwitchLambda3 kind 18, which adds four OkHttp interceptors, one of
 * them SessionHeaderInterceptor; its plugin blocks are MultiActionFunction2 kinds 11 to 14), but
 * its inputs and the other three interceptors are in no file, so case 6 builds the plain client:
 * JSON through the graph's codec and content type, each request sent through AuthInterceptor
 * (DependencyFactory case 3).
 */
class LazyFactory(
    @JvmField val component: AppComponent,
    @JvmField val id: Byte,
) : () -> Any {
    override fun invoke(): Any = when (id.toInt()) {
        0 -> GroupUpdateManager(GroupServiceImpl(component.provideKtorfit()))
        1 -> FirestoreProvider(component).invoke()
        // The item state repository that SyncRepository's LiveItemStateFlow reads (ServiceFactory4
        // case 20): the account reader over the account management repository, as case 17's
        // LiveItemStateFlow gets it (ServiceGetter kind 3).
        2 -> component.provideAccountReader()
        3 -> AccountUpdateManager()
        // guess: the store's file is named after the class, as the other local stores' are.
        4 -> ItemSyncStore(component.provideDatabaseTree(), RealtimeEventSender(component.provideRealtimeClient()), component.provideFeatureFlags(), component.provideRealtimeClient())
        5 -> StickerRepository(PreferenceStore("StickerRepository").dataStore)
        6 -> HttpClient(OkHttp) {
            install(ContentNegotiation) { json(component.provideJsonCodec()) }
            // As DispatchLambda2 case 12 (MultiActionFunction2 kind 12): every request names JSON as its
            // content type, without which the content negotiation sends no body.
            install(DefaultRequest) { header("Content-Type", ContentType.Application.Json) }
        }.also { client ->
            val auth = DependencyFactory(component, 3.toByte()).invoke() as AuthInterceptor
            client.plugin(HttpSend).intercept { request -> auth.intercept(this, request) }
        }
        // A new store over the catalog's preferences file; client and codec are registry-held.
        7 -> WidgetBackgroundCatalog(component.provideHttpClient(), component.provideJsonCodec(), WidgetCatalogStore())
        8 -> NetworkStateProvider(component.application)
        11 -> PushTokenRepository(component)
        15 -> NsfwClassifier(component.application, ModelStore(component.application))
        else -> throw IllegalStateException("LazyFactory has no case $id")
    }
}
