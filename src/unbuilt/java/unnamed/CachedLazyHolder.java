/*
 * Holds one shared SynchronizedLazy, created from a JsonFactory with tag 10 when the class
 * initialises.
 */
package unnamed;

public abstract class CachedLazyHolder {
    public static final SynchronizedLazy holder = LazyFactory.create(new JsonFactory((byte) 10));
}
