/*
 * Defines the closed set of actions for a loading flow: argument-free singletons for the initial
 * load and for going back, requests to segment one or several GroupMedia items, and results that
 * map media ids to UriHolder values, nullable in the single case. Every subtype prints a short
 * name without the Action suffix.
 */
package unnamed

sealed class LoadAction {
    object LoadInitialDataAction: LoadAction() {
        /**
         * Type-based equality with a fixed hash keeps the singleton's equals and hashCode
         * consistent with each other.
         */
        override fun equals(other: Any?): Boolean = other is LoadInitialDataAction

        override fun hashCode(): Int = -1124950235

        override fun toString(): String {
            return "LoadInitialData"
        }
    }
    data class SegmentAction(val media: GroupMedia): LoadAction() {
        override fun toString(): String {
            return "Segment(media=$media)"
        }
    }
    data class SegmentAllAction(val media: List<GroupMedia>): LoadAction() {
        override fun toString(): String {
            return "SegmentAll(media=${media})"
        }
    }
    data class HandleSegmentedAction(val mediaId: GroupMediaId, val uri: UriHolder?): LoadAction() {
        override fun toString(): String {
            return "HandleSegmented(mediaId=${mediaId}${uri?.let{", uri=$it"} ?: ", uri=null"})"
        }
    }
    data class HandleAllSegmentedAction(val result: Map<GroupMediaId, UriHolder>): LoadAction() {
        override fun toString(): String {
            return "HandleAllSegmented(result=${result})"
        }
    }
    object BackAction: LoadAction() {
        override fun equals(other: Any?): Boolean = other is BackAction

        override fun hashCode(): Int = -789610966

        override fun toString(): String {
            return "Back"
        }
    }
}
