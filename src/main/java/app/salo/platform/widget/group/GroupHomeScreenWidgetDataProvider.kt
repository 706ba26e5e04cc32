/*
 * Declares a file-private size constant, WALL_STICKER_PX, set to 300.
 */
package app.salo.platform.widget.group

private const val WALL_STICKER_PX = 300
