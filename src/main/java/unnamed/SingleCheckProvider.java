/*
 * Wraps a ValueProvider so its value is taken from the delegate on the first get and then served
 * from a cached field. wrap puts a new wrapper into its ready state, and get holds the cache
 * check, the lock and the delegate call, then releases the delegate once a value is stored.
 */
package unnamed;

public final class SingleCheckProvider implements ValueProvider {
   /**
    * Sentinel meaning no value is cached yet; it is a fresh object compared by identity, so null
    * can be cached like any other value.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile ValueProvider delegate;
   public volatile Object instance;

   public static ValueProvider wrap(ValueProvider delegate) {
      // An existing wrapper is returned as is, so wrapping twice adds no second cache layer.
      if(delegate instanceof SingleCheckProvider) {
         return delegate;
      }
      SingleCheckProvider provider = new SingleCheckProvider();
      // Must be set before use: get would treat the default null as an already cached value and
      // return it.
      provider.instance = UNINITIALIZED;
      provider.delegate = delegate;
      return provider;
   }

   // Computes the delegate's value once, using double-checked locking.
   @Override
   public final Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      if(current == uninitialized) {
         Object created;
         synchronized(this) {
            // Re-read under the lock because another thread may have stored a value between the
            // first read and taking the lock.
            created = this.instance;
            if(created == uninitialized) {
               created = this.delegate.get();
               // The lock is reentrant, so delegate.get may call back into this get on the same
               // thread and store a value; a different object is treated as a cycle, while the
               // same object is accepted.
               Object stored = this.instance;
               if(stored != uninitialized && stored != created) {
                  StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                  message.append(stored);
                  message.append(" & ");
                  message.append(created);
                  message.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.instance = created;
               // Dropping the delegate lets it be collected; it is only read while instance still
               // holds the sentinel.
               this.delegate = null;
            }
         }
         return created;
      }

      return current;
   }
}
