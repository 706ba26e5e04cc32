package unnamed

/** Opens the photo picker; [source] tells which notification or widget asked for it. */
data class PickPhotoRoute(val source: Source) : Screen2() {
    sealed class Source
}

/** The photo picker as the "pick-photo-1" link opens it. */
data object RegularPhotoPick : PickPhotoRoute.Source()

/** The photo picker as the live activity's link opens it. */
data object LiveActivityPhotoPick : PickPhotoRoute.Source()
