package unnamed;

import io.ktor.client.HttpClient;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

/**
 * Moved from DependencyFactory kinds 11, 13, 15, 16 and 17: the interactors that the view-model
 * factories (ComponentFactory, ComposeLambda2) ask for; caseId picks which one.
 */
public final class InteractorFactory implements Function0 {
    public final byte caseId;
    public final AppComponent container;

    public InteractorFactory(AppComponent container, byte caseId) {
        this.caseId = caseId;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        AppComponent container = this.container;
        switch (this.caseId) {
            case 11:
                {
                    InboxController inboxProvider = container.provideInboxProvider();
                    FriendsWallActions wallsProvider = container.provideWidgetWallActions();
                    return new InboxWallBinder(inboxProvider, wallsProvider);
                }
            case 13:
                {
                    RoomConnector observeAccount = container.provideObserveAccount();
                    RealtimeSocketClient realtimeClient = container.provideRealtimeClient();
                    RealtimeEventSender remoteSink = new RealtimeEventSender(realtimeClient);
                    return new GroupEventNotifier(observeAccount, remoteSink);
                }
            case 15:
                {
                    RoomConnector observeAccount = container.provideObserveAccount();
                    AppScope appScope = container.getAppScope();
                    // The key string is used verbatim, backticks included. Case 16 is only invoked
                    // for this key.
                    KlipyService klipyService = (KlipyService) container.getRegistry().getOrCreate(
                            "app.salo.`data`.klipy.KlipyService", new InteractorFactory(container, (byte) 16));
                    StickerDiscoverySource eventHub = new StickerDiscoverySource(observeAccount, appScope, klipyService);
                    return new DiscoverStickers(eventHub);
                }
            case 16:
                {
                    HttpClient client = container.provideHttpClient();
                    ApiServiceConfig.Builder builder = new ApiServiceConfig.Builder();
                    // The trailing slash keeps the last path segment when relative endpoint paths
                    // are resolved against this base.
                    builder.setBaseUrl("https://api.klipy.com/api/v1/KLIPY_API_KEY/");
                    builder.setHttpClient(client);
                    // The plugin set is a LinkedHashSet, so plugins keep insertion order and
                    // duplicates collapse.
                    AppResponseConverterFactory[] plugins = {new AppResponseConverterFactory()};
                    kotlin.collections.CollectionsKt.addAll((LinkedHashSet) builder.getInterceptors(), plugins);
                    ApiServiceConfig restClient = builder.build();
                    String baseUrl = restClient.getBaseUrl();
                    HttpClient httpClient = restClient.getHttpClient();
                    KtorfitConverterHelper apiHolder = new KtorfitConverterHelper(restClient);
                    return new GroupClient(baseUrl, httpClient, apiHolder);
                }
            case 17:
                {
                    AppLocalStore appStore = container.provideAppStore();
                    StickerStateHolder stickerProvider = container.provideStickerDataProvider();
                    return new FaceSwapStickersPromoProvider(appStore, stickerProvider);
                }
            default:
                throw new IllegalArgumentException("InteractorFactory has no case " + this.caseId);
        }
    }
}
