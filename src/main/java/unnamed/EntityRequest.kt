/*
 * Declares EntityRequest and its nested Builder, both extending MutableEntryMarker with no members
 * of their own.
 */
package unnamed

interface EntityRequest : MutableEntryMarker {
    interface Builder : MutableEntryMarker
}
