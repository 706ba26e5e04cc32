/*
 * Holds the home screen's current destination; DEFAULT starts at MediaPicker.
 */
package unnamed

data class HomeRootState(
    val currentScreen: Destination,
) {
    companion object {
        val DEFAULT = HomeRootState(currentScreen = Destination.MediaPicker())
    }
}
