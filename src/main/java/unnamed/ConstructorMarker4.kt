package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Stateless holder that is only created through the synthetic marker constructor.
 */
class ConstantSet(marker: DefaultConstructorMarker?)
