/*
 * Event that carries a navigation screen and a property map, and hands the map out as its headers
 * through HeaderMapSource.
 */
package unnamed

class CloseEvent(
    val screen: NavigationScreen,
    val properties: Map<String, Any?>,
) : HeaderMapSource() {
    override fun headers(): Map<String, Any?> = properties

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseEvent) return false
        // The screen is matched by reference, so only the very same screen instance counts as
        // equal.
        if (screen !== other.screen) return false
        if (properties != other.properties) return false
        return true
    }

    override fun hashCode(): Int {
        var r = screen.hashCode()
        r = r * 31 + properties.hashCode()
        return r
    }

    override fun toString(): String {
        return "Close(screen=" + screen + ", properties=" + properties + ")"
    }
}
