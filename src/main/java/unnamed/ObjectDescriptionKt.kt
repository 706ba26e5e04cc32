/*
 * Labels an object by class name and zero-padded hexadecimal identity hash.
 */
package unnamed

fun Any.toIdentityString(): String {
    val className = if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName
    val hash = String.format("%07x", System.identityHashCode(this))
    return "$className@$hash"
}
