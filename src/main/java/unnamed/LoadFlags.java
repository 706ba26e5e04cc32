/*
 * Holds two process-wide atomic flags, both false until other code sets them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoadFlags {
    public static final AtomicBoolean loadedFlag = new AtomicBoolean(false);
    public static final AtomicBoolean runningFlag = new AtomicBoolean(false);
}
