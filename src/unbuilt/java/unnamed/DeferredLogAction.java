package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt$KtorSimpleLogger$3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLogAction implements Function0 {
    public final byte type;
    public final String url;

    public DeferredLogAction(String url, byte type) {
        this.type = type;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        String url = this.url;
        switch (type) {
            case 0:
                ConfigStore store = ConfigStore.INSTANCE;
                ConfigStore.dispatch(new LinkEvent(url));
                LinkOpener.openLink(url);
                return Unit.INSTANCE;
            case 1:
                ShareHelper.copyToClipboard(url);
                return Unit.INSTANCE;
            default:
                return KtorSimpleLoggerJvmKt$KtorSimpleLogger$3.a(url);
        }
    }
}
