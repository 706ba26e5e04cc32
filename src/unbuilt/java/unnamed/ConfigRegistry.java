/*
 * Holds a static, reassignable LinkedHashMap named all and a lock shared by all users.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ConfigRegistry {
   public static LinkedHashMap all;
   public static final SyncLock mutex = SyncLocks.create();
}
