/*
 * On a cache miss for an app id, reads the stored EES config from the database, parses its bytes,
 * and passes the result to the config manager's storeConfig. It then copies the manager's
 * LRU-backed config cache and returns whatever that copy holds under the same id. Checks that the
 * id is non-empty and the manager, database and logger are initialized run before any read.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EesConfigCache extends CacheBase {

  public final ConfigManager owner;

  public EesConfigCache(ConfigManager configManager) {
    super(20);
    this.owner = configManager;
  }

  @Override
  public final Object create(Object obj) {
    String str = (String) obj;
    Checks.notEmpty(str);
    ConfigManager manager = owner;
    manager.ensureInitialized();
    Checks.notEmpty(str);
    ConfigDatabase database = manager.services.database;
    Components.checkInitialized(database);
    StoredConfig follow = database.readConfig(str);
    // No stored row ends the lookup here with null, so nothing is logged, parsed or stored.
    if (follow == null) {
      return null;
    }
    Logger2 tracer = ((MeasurementRuntime) manager.runtime).logger;
    MeasurementRuntime.checkInitialized(tracer);
    tracer.verbose.log(str, "Populate EES config from database on cache miss. appId");
    EesConfig config = manager.parseConfig((byte[]) follow.data, str);
    manager.storeConfig(str, config);
    CacheBase cache = manager.configCache;
    LinkedHashMap hashMap;
    Object lock = cache.lock;
    // The entries are copied while holding the cache's lock, so the lookup below reads a snapshot
    // instead of the live LRU map.
    synchronized ((TaggedValue) lock) {
      LruMap lruCache = (LruMap) cache.store;
      Set entries = lruCache.map.entrySet();
      entries.getClass();
      int size = entries.size();
      hashMap = new LinkedHashMap(size);
      Set entrySet = ((LruMap) cache.store).map.entrySet();
      entrySet.getClass();
      Iterator it = entrySet.iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        hashMap.put(entry.getKey(), entry.getValue());
      }
    }
    // Null if storeConfig did not leave an entry under str in the config cache.
    return (EesConfig) ((Map) hashMap).get(str);
  }
}
