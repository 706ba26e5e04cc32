/*
 * A named marker whose toString wraps the name, so Phase("x") prints Phase('x').
 */
package unnamed

class Phase(val name: String) {
    override fun toString(): String = "Phase('$name')"
}
