/*
 * Holds one shared instance and a typed key wrapping Unit, each created once.
 */
package unnamed

object SharedConstants {
    val instance = SharedInstance()
    val unitResult = Extras.TypedKey(Unit)
}
