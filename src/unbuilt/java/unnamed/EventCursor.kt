package unnamed

import android.database.Cursor
import contacts.core.entities.EventEntity

/** Reads the type, label and date of an [EventEntity] from a [Cursor]. */
class EventCursor(
    cursor: Cursor,
    fields: Set<EventField>?
) : EntityCursorBase<EventField>(cursor, fields) {

    /**
     * An unrecognised stored type value maps to null rather than throwing.
     */
    val type: EventEntity.Type? by type(Fields.Event.type) {
        EventEntity.Type.values().firstOrNull { type -> type.value == it }
    }
    val label: String? by string(Fields.Event.label)
    val date: String? by string(Fields.Event.date)
}
