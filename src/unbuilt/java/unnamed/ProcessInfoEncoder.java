/*
 * A singleton encoder that writes the four fields of a b4d under keys built once in the static
 * block: a as processName, b as pid, c as importance and d as defaultProcess. Both arguments are
 * cast, to b4d and dqb, so any other types throw ClassCastException before anything is written.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements cqb {
    public static final ProcessInfoEncoder INSTANCE;
    public static final oq5 PROCESS_NAME_KEY;
    public static final oq5 PID_KEY;
    public static final oq5 IMPORTANCE_KEY;
    public static final oq5 DEFAULT_PROCESS_KEY;

    static {
        ProcessInfoEncoder encoder = new ProcessInfoEncoder();
        INSTANCE = encoder;
        PROCESS_NAME_KEY = oq5.c("processName");
        PID_KEY = oq5.c("pid");
        IMPORTANCE_KEY = oq5.c("importance");
        DEFAULT_PROCESS_KEY = oq5.c("defaultProcess");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        b4d processInfo = (b4d) value;
        dqb context = (dqb) output;
        context.a(PROCESS_NAME_KEY, processInfo.a);
        context.e(PID_KEY, processInfo.b);
        context.e(IMPORTANCE_KEY, processInfo.c);
        context.d(DEFAULT_PROCESS_KEY, processInfo.d);
    }
}
