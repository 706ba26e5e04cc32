/*
 * Declares a memberless object whose single instance Kotlin creates on first access.
 */
package unnamed

object SingletonObject
