/*
 * Declares four raw-contact columns and exposes them as a lazily built set for the base column
 * set. Only the id column is constructed with the extra true flag.
 */
package unnamed

class ContactColumns2(): ColumnSetBase<RawContactsField>(null) {

    val idColumn = RawContactsField("_id", true)

    val starredColumn = RawContactsField("starred")

    val customRingtoneColumn = RawContactsField("custom_ringtone")

    val sendToVoicemailColumn = RawContactsField("send_to_voicemail")

    override val columns: Set<RawContactsField> by lazy {
        setOf(
            this.idColumn,
            this.starredColumn,
            this.customRingtoneColumn,
            this.sendToVoicemailColumn
        )
    }
}
