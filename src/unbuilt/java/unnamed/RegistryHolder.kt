/*
 * Owns one Registry created with the holder and returns that same instance.
 */
package unnamed

public class RegistryHolder {
    @JvmField
    val registry = Registry()

    fun registry(): Registry = registry
}
