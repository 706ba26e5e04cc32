/*
 * Singleton capability key with a Unit type, printed as WebSocketCapability.
 */
package unnamed

object WebSocketCapabilityKey : IM0<Unit> {
    override fun toString(): String = "WebSocketCapability"
}
