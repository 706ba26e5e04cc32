/*
 * Holds one global on/off flag and a mutable set of registered objects.
 */
package unnamed

import java.util.HashSet

object ObjectRegistry {
    var enabled: Boolean = false

    var registered: HashSet<Any?> = HashSet()
}
