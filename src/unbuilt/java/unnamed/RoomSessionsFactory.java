package unnamed;

import kotlinx.serialization.json.Json;
import app.salo.YopeApplication;
import kotlin.jvm.functions.Function0;

/**
 * Moved from DependencyFactory case 9: builds the rooms' session provider that the rooms screens'
 * registry entry ("app.salo.`data`.rooms.RoomSessions", ServiceFactory3) holds.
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
