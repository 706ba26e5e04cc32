package unnamed

import android.database.Cursor
import android.net.Uri

/** Reads the id, starred, custom ringtone and send-to-voicemail values of a cursor row. */
class RawContactRow(cursor: Cursor, options: Set<ContactColumn>?) :
  ContactRowBase<ContactColumn>(cursor, options, null) {
  /**
   * id is typed non-null, while starred, customRingtone and sendToVoicemail are nullable results
   * of their column delegates.
   */
  override val id: Long by longColumn(RawContactsColumns.INSTANCE.id)
  override val starred: Boolean? by booleanColumn(
    RawContactsColumns.INSTANCE.starred
  )

  override val customRingtone: Uri? by uriColumn(
    RawContactsColumns.INSTANCE.customRingtone
  )
  override val sendToVoicemail: Boolean? by
    booleanColumn(RawContactsColumns.INSTANCE.sendToVoicemail)
}
