/*
 * Holds a non-null object weakly so it can still be garbage-collected.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakRef<T : Any>(obj: T) : WeakReference<T>(obj)
