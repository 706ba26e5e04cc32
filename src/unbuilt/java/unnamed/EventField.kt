/*
 * Names an event column and ties it to the Event MIME type.
 */
package unnamed

data class EventField(override val columnName: String) : EventFieldBase() {
    override val fieldType: contacts.core.entities.MimeType = contacts.core.entities.MimeType.Event
}
