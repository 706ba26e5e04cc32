/*
 * Runnable that defers one of three static ActivityHandler calls, chosen by a byte code, and
 * passes the stored string and handler to it when an executor runs the task.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask2 implements Runnable {
    public final byte kind;
    public final ActivityHandler handler;
    public final String data;

    public ActivityHandlerTask2(ActivityHandler handler, String data, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        String key = this.data;
        ActivityHandler handler = this.handler;
        // Codes 0 and 1 select their own call; every other value, negatives included, falls
        // through to the third.
        switch (kind) {
            case 0:
                ActivityHandler.o(key, handler);
                return;
            case 1:
                ActivityHandler.d(key, handler);
                return;
            default:
                ActivityHandler.h(key, handler);
                return;
        }
    }
}
