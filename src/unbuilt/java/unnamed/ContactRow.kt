/*
 * Exposes a contact's id, starred flag, custom ringtone and voicemail setting as typed values read
 * from a cursor row. Each getter passes its reflected property, taken from the companion array, to
 * a transformer built for one column.
 */
package unnamed

import android.database.Cursor
import android.net.Uri
import kotlin.reflect.KProperty

class ContactRow(cursor: Cursor, columns: Set<ContactRowColumns>?) : ContactRowBase<ContactRowColumns>(
    cursor,
    columns,
    null
) {
    /**
     * Transformers are built per row object from the column descriptors in
     * ContactsColumns.extraColumns.
     */
    private val idProperty: ValueTransformer = longProperty(ContactsColumns.extraColumns.idColumn)
    private val starredProperty: ValueTransformer = booleanProperty(ContactsColumns.extraColumns.starredColumn)
    private val customRingtoneProperty: ValueTransformer = uriProperty(ContactsColumns.extraColumns.customRingtoneColumn)
    private val sendToVoicemailProperty: ValueTransformer = booleanProperty(ContactsColumns.extraColumns.sendToVoicemailColumn)
    /**
     * Index 0 must stay ContactRow::id, and the cast to Number expects the transformer to return a
     * number for this non-null field.
     */
    override val id: Long
        get() = (idProperty.transform(ContactRow.Companion.properties[0], this) as Number).toLong()
    /**
     * Each getter's fixed index must match its property's position in the companion array.
     */
    override val starred: Boolean?
        get() = starredProperty.transform(ContactRow.Companion.properties[1], this) as Boolean?
    override val customRingtone: Uri?
        get() = customRingtoneProperty.transform(ContactRow.Companion.properties[2], this) as Uri?
    override val sendToVoicemail: Boolean?
        get() = sendToVoicemailProperty.transform(ContactRow.Companion.properties[3], this) as Boolean?

    companion object {
        val properties: Array<KProperty<*>>

        init {
            // The getters rely on this order through indices 0 to 3, so reordering would hand a
            // transformer the wrong property.
            properties = arrayOf<KProperty<*>>(
                ContactRow::id,
                ContactRow::starred,
                ContactRow::customRingtone,
                ContactRow::sendToVoicemail
            )
        }
    }
}
