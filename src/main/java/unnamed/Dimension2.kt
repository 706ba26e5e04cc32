/*
 * Enumerates two axes, width and height, with no extra data.
 */
package unnamed

enum class Dimension2 { Width, Height }
