/*
 * Creates a shared Logger2 cache under the class lock and, on each get, returns the FactoryHolder
 * the cache yields for a new ModelFactoryKey.
 */
package unnamed;

public abstract class ModelFactoryHolder {
    public static Logger2 cache;

    public static FactoryHolder get() {
        FactoryHolder factoryHolder;

        synchronized (ModelFactoryHolder.class) {
            var key = new ModelFactoryKey();
            synchronized (ModelFactoryHolder.class) {
                Logger2 cache = ModelFactoryHolder.cache;
                // The cache is built on the first call and reused after that. Holding the class
                // lock stops two threads from both creating it.
                if (cache == null) {
                    cache = new Logger2((byte) 4);
                    ModelFactoryHolder.cache = cache;
                }

                FactoryHolder factoryHolder1 = (FactoryHolder) cache.apply(key);
                factoryHolder = factoryHolder1;
            }
        }

        return factoryHolder;
    }
}
