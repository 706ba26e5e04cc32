package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Empty holder that is only created through the synthetic constructor marker.
@Suppress("UNUSED_PARAMETER")
class ConstructorMarker(marker: DefaultConstructorMarker?)
