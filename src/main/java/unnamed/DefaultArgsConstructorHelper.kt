/*
 * A class whose only constructor takes a Kotlin default-constructor marker and stores nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultArgsConstructorHelper(
    marker: DefaultConstructorMarker
)
