package unnamed;

import java.util.List;

import app.salo.YopeApplication;

import kotlin.jvm.functions.Function0;

/**
 * Moved from DependencyFactory case 8: builds the Prelude verification client that the phone
 * sign-in's registry entry ("so.prelude.android.sdk.Prelude", ServiceFactory3) holds.
 */
public final class PreludeFactory implements Function0 {
    public final AppComponent container;

    public PreludeFactory(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object invoke() {
        AppComponent container = this.container;
        YopeApplication application = container.getApplication();
        // The options list holds exactly one entry, SilentVerification.
        List<SdkFeature> options = java.util.Collections.singletonList(SdkFeature.SilentVerification);
        SdkEnvironment defaults = SdkEnvironment.DEFAULT;
        // Context, environment and features are all set before the configuration
        // reaches the client.
        RequestConfig settings = new RequestConfig();
        settings.context = application;
        settings.environment = defaults;
        settings.features = options;
        PreludeLoader client = new PreludeLoader();
        client.setConfiguration(settings);
        return client;
    }
}
