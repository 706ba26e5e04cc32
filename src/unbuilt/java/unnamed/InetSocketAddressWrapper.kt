/*
 * Wraps an InetSocketAddress so that equality, hashing and toString all delegate to it.
 */
package unnamed

import java.net.InetSocketAddress

class InetSocketAddressWrapper(
    val address: InetSocketAddress,
) : SocketAddressBase() {

    /**
     * InetSocketAddress tries to resolve the hostname here, which may block. It throws
     * IllegalArgumentException for a port outside 0..65535.
     */
    constructor(hostname: String, port: Int) : this(InetSocketAddress(hostname, port))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime classes are compared, so a subclass instance never equals a plain wrapper.
        // A null other gives a null class and returns false.
        if (this::class != other?.let { it::class }) return false
        other as InetSocketAddressWrapper
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int = address.hashCode()
    override fun toString(): String = address.toString()
}
