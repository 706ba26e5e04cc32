/*
 * Three separator choices: none, zero or a space.
 */
package unnamed

enum class Separator {
    NONE, ZERO, SPACE;
}
