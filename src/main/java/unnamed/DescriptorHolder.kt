/*
 * Contract for objects that expose a DbConnection through a read-only descriptor property.
 */
package unnamed

internal interface DescriptorHolder {
    val descriptor: DbConnection
}
