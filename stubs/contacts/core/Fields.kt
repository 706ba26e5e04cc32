// Stand-in for the "Contacts, Reborn" library (contacts.core, served on JitPack only): the fields a
// query may include, each naming its ContactsContract column.
package contacts.core

import android.provider.ContactsContract

/** One column that a [Query] may include. */
class Field(val columnName: String)

object Fields {
    object Contact {
        @JvmField val DisplayNamePrimary = Field(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)
    }

    object Phone {
        @JvmField val Number = Field(ContactsContract.CommonDataKinds.Phone.NUMBER)
        @JvmField val NormalizedNumber = Field(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
    }
}
