/*
 * Holds a name and, on API 31 and later, a session object whose LogSessionId a() returns under the
 * instance lock. A shared instance named preload is kept in c.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class qsc {
    public static final qsc c;
    public final String a;
    public final psc b;

    static {
        new qsc("");
        c = new qsc("preload");
    }

    public qsc(String name) {
        this.a = name;
        // Below API 31, b stays null, so a() must only be called on 31 or later; otherwise the
        // getClass call throws NullPointerException.
        psc session = Build.VERSION.SDK_INT >= 31 ? new psc() : null;
        this.b = session;
    }

    public final synchronized LogSessionId a() {
        psc session;
        session = this.b;
        session.getClass();
        LogSessionId logSessionId;
        logSessionId = session.a;
        LogSessionId logSessionId2 = logSessionId;
        return logSessionId2;
    }
}
