package unnamed

/** The marker the compiler puts on Kotlin's read-only collection types. */
typealias MutableEntryMarker = kotlin.jvm.internal.markers.KMappedMarker
