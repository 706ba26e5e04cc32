/*
 * Holds one shared object whose monitor callers can lock on in synchronized blocks; @JvmField
 * exposes it to Java as a plain static field.
 */
package unnamed

object LockHolder {
    @JvmField
    val lock = Any()
}
