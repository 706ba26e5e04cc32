/*
 * Intent that opens group media fullscreen with the given parameters.
 */
package unnamed

internal data class OpenFullscreen(
    val params: GroupMediaFullscreenParams,
) : AppIntent
