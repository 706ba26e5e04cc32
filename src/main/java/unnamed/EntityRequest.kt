/*
 * Empty marker interfaces for entity requests and their builders, declaring no members.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

interface EntityRequest : KMappedMarker {
    interface Builder : KMappedMarker
}
