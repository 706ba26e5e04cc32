/*
 * Holds a single mutable nullable Int that starts as null until assigned.
 */
package unnamed

class NullableIntHolder {
    var value: Int? = null
}
