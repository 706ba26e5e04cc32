/*
 * Pairs a HolidayTheme type with an optional location, printed under the Gallery label.
 */
package unnamed

data class GalleryLocation(
    val type: HolidayTheme,
    val location: String?,
) {
    override fun toString(): String {
        return "Gallery(type=$type, location=$location)"
    }
}
