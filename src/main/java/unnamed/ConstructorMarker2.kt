/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker and stores
 * nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsConstructorMarker(
    @Suppress("UNUSED_PARAMETER") defaultArgsMarker: DefaultConstructorMarker?,
)
