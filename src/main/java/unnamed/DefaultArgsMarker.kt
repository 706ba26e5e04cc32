/*
 * Accepts a nullable default-constructor marker argument but keeps no field from it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsMarker(marker: DefaultConstructorMarker?)
