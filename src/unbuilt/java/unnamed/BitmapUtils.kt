/*
 * Creates an sRGB bitmap of the given size and color type, wrapped as an AndroidImageBitmap.
 */
package unnamed

fun createBitmap(
    width: Int,
    height: Int,
    colorType: ColorType = ColorType.ARGB_8888
): AndroidImageBitmap {
    val colorSpace = ColorSpaces.Srgb
    colorType.toBitmapConfig()
    val bitmap = BitmapCreator.createBitmap(
        width,
        height,
        colorType,
        true,
        colorSpace
    )
    return AndroidImageBitmap(bitmap)
}
