/*
 * One shared zero-length Element array, a static field to Java via JvmField.
 */
package unnamed

object EmptyArrays {
    @JvmField
    val EMPTY: Array<Element> = arrayOf()
}
