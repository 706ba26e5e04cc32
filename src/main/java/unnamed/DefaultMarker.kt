package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; only the constructor taking the default-argument marker remains.
class DefaultMarker(marker: DefaultConstructorMarker?)
