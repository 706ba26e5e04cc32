// Stand-in for the "Contacts, Reborn" library (contacts.core, served on JitPack only, not by the
// registry): the Contacts API and the contacts query that the app calls, reading the device's
// contacts through ContactsContract and the ContentResolver.
package contacts.core

import android.content.Context

/** Provides new [Query] instances. Reading needs android.permission.READ_CONTACTS. */
interface Contacts {
    val applicationContext: Context

    fun query(): Query
}

/** Creates a [Contacts] instance for the given context; only its application context is kept. */
fun Contacts(context: Context): Contacts = ContactsImpl(context.applicationContext, null, null, null, null, null)

/**
 * The library's implementation. The registries it takes (permissions, custom data, loggers,
 * listeners) are held and not read: this stand-in has no custom data and no logging.
 */
class ContactsImpl(
    applicationContext: Context,
    val permissions: Any?,
    val accountsPermissions: Any?,
    val customDataRegistry: Any?,
    val loggerRegistry: Any?,
    val apiListenerRegistry: Any?,
) : Contacts {
    override val applicationContext: Context = applicationContext.applicationContext

    override fun query(): Query = Query(this)
}
