/*
 * Names three scroll axis choices: vertical only, horizontal only, or both.
 */
package unnamed

enum class ScrollDirection {
    Vertical,
    Horizontal,
    Both,
}
