/*
 * Media state that holds the parameters for fullscreen group media.
 */
package unnamed

data class Fullscreen(val params: GroupMediaFullscreenParams) : MediaState()
