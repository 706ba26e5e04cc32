package unnamed

/** The photo picker opened from the home-screen widget. */
data class PickPhotoWidget(val data: AddToRecapData) : NavigationDestination()
