/*
 * Empty class built from a nullable DefaultConstructorMarker, which it never stores.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsHolder(marker: DefaultConstructorMarker?)
