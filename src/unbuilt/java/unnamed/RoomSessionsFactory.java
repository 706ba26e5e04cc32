package unnamed;

import kotlinx.serialization.json.Json;
import androidx.work.WorkManager;
import app.salo.YopeApplication;
import app.salo.local.AppDatabase;
import app.salo.platform.work.android.DataSyncWorker;
import app.salo.platform.work.android.HolidayTreeRewardWorker;
import app.salo.platform.work.android.LoadLiveActivityWorker;
import app.salo.platform.work.android.RemoteNotificationWorker;
import app.salo.platform.work.android.RoomsFeedbackQuizWorker;
import app.salo.platform.work.android.reaction.ReactionReplyActivityWorker;
import io.ktor.client.HttpClient;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

/**
 * Moved from DependencyFactory case 9: builds the rooms' session provider that the rooms screens' registry entry ("app.salo.`data`.rooms.RoomSessions", ServiceFactory3) holds.
 */
public final class RoomSessionsFactory implements Function0 {
    public final AppComponent container;

    public RoomSessionsFactory(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object invoke() {
        AppComponent container = this.container;
        RoomController mainDeps = container.provideMainDeps();
        YopeApplication application = container.getApplication();
        AppScope appScope = container.getAppScope();
        ApplicationHolder applicationHolder = new ApplicationHolder(application, appScope);
        SessionRepository sessionTokens = container.provideRepositoryStack();
        Json json = container.provideJsonCodec();
        TokenRepository tokenRepository = container.provideAuthRepository();
        return new RoomSessionProvider(mainDeps, applicationHolder, sessionTokens, appScope, json,
                tokenRepository);
    }
}
