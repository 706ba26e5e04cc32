/*
 * Marks an Element that also carries a string name.
 */
package unnamed

interface Named : Element {
    val name: String
}
