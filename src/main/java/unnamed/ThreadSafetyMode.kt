/*
 * Three thread-safety options; the shown code attaches no behavior to them.
 */
package unnamed

public enum class ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE,
}
