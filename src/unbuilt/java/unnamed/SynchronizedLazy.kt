/*
 * Caches the result of initializer, computed once from the first caller's argument.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class SynchronizedLazy<in P, out T>(initializer: (P) -> T) {
  private var initializer: ((P) -> T)? = initializer
  @Volatile private var value: Any? = UninitializedValue

  fun getValue(thisRef: P): T {
    if (value !== UninitializedValue) return value as T
    return synchronized(this) {
      // Checked again inside the lock so that concurrent first callers run initializer only once.
      if (value === UninitializedValue) {
        value = initializer!!(thisRef)
        initializer = null
      }
      value
    } as T
  }
}
