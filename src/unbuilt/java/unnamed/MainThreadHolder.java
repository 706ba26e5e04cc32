package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE;
    public final Marker dispatcher;
    public final Looper looper;

    static {
        // Built once at class load, and looper is always the main looper.
        Marker dispatcher = new Marker((byte) 7);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadHolder(dispatcher, mainLooper);
    }

    public MainThreadHolder(Marker marker, Looper looper) {
        this.dispatcher = marker;
        this.looper = looper;
    }
}
