package unnamed;

import app.salo.local.AppDatabase;
import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function0;

/**
 * Moved from DependencyFactory case 1: builds the local publisher over the post API, the message
 * table and the media pipelines; no file asks for it yet.
 */
public final class LocalPublisherFactory implements Function0 {
    public final AppComponent container;

    public LocalPublisherFactory(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object invoke() {
        AppComponent container = this.container;
        ApiServiceConfig restClient = container.provideKtorfit();
        // baseUrl and httpClient come from the same ApiServiceConfig that KtorfitConverterHelper
        // wraps, so the API client and its holder share one client and base URL.
        String baseUrl = restClient.getBaseUrl();
        HttpClient httpClient = restClient.getHttpClient();
        KtorfitConverterHelper apiHolder = new KtorfitConverterHelper(restClient);
        PostApiClient postApi = new PostApiClient(baseUrl, httpClient, apiHolder);
        AppDatabase database = container.provideAppDatabase();
        MessageDao messageDao = database.getMessageDao();
        MediaSessionHelper musicPipeline = container.provideMusicPipeline();
        GroupTracker trackerPipeline = container.provideTrackerPipeline();
        BlurHashTask blurHashTask = new BlurHashTask((byte) 2);
        ImageProcessor imageProcessor = container.provideImageProcessor();
        return new LocalPublisher(postApi, messageDao, musicPipeline, trackerPipeline, blurHashTask,
                imageProcessor);
    }
}
