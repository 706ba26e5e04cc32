/*
 * Declares a public enum of four constants with no properties or methods.
 */
package unnamed

public enum class Hk0 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
