package unnamed;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function0;

/**
 * Builds the lazy inputs of the token repository (DependencyFactory case 19) and of the
 * live-activity workers (DependencyFactory case 14); caseId picks which one: 9 the API requester,
 * 10 the feature flags (the registry-held FeatureFlagsProvider), 11 the device id provider, 12 the
 * workers' live-activity params factory.
 */
public final class DependencyFactory3 implements Function0 {
    public final byte caseId;
    public final AppComponent container;

    public DependencyFactory3(AppComponent container, byte caseId) {
        this.caseId = caseId;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        AppComponent container = this.container;
        switch (this.caseId) {
            case 9:
                {
                    // Built as ServiceFactory3 case 3 builds its requester: base URL, HTTP client
                    // and converter all come from the registry-held Ktorfit.
                    ApiServiceConfig ktorfit = container.provideKtorfit();
                    String baseUrl = ktorfit.getBaseUrl();
                    HttpClient client = ktorfit.getHttpClient();
                    return new ApiRequester(baseUrl, client, new KtorfitConverterHelper(ktorfit));
                }
            case 10:
                return container.provideFeatureFlags();
            case 11:
                {
                    kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 24));
                    kotlin.Lazy lazyValue2 = kotlin.LazyKt.lazy(new LazyFactory(container, (byte) 11));
                    PushTokenRegistration lazyHandler = new PushTokenRegistration(lazyValue, lazyValue2, (byte) 6);
                    TokenRepository authGate = container.provideAuthRepository();
                    AppLocalStore appStore = container.provideAppStore();
                    return new DeviceIdProvider(lazyHandler, authGate, appStore);
                }
            case 12:
                return new LiveActivityParamsFactory();
            default:
                throw new IllegalArgumentException("DependencyFactory3 has no case " + this.caseId);
        }
    }
}
