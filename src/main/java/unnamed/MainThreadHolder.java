/*
 * Holds one process-wide pair of an ApiExceptionMapper and the main thread's Looper, built in the
 * static initializer and exposed as INSTANCE.
 */
package unnamed;

import android.os.Looper;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE;
    public final StatusExceptionMapper dispatcher;
    public final Looper looper;

    static {
        StatusExceptionMapper dispatcher = new ApiExceptionMapper();
        Looper mainLooper = Looper.getMainLooper();
        // Class initialization runs this once, so every read of INSTANCE sees the same mapper and
        // looper.
        INSTANCE = new MainThreadHolder(dispatcher, mainLooper);
    }

    public MainThreadHolder(StatusExceptionMapper marker, Looper looper) {
        this.dispatcher = marker;
        this.looper = looper;
    }
}
