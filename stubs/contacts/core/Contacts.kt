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

/**
 * The library's implementation, built with the application context and the library's registries
 * (permissions, custom data, loggers, listeners). This stand-in has no custom data and no logging,
 * so it keeps only the context.
 */
@Suppress("UNUSED_PARAMETER")
class ContactsImpl(
    applicationContext: Context,
    permissions: Any?,
    accountsPermissions: Any?,
    customDataRegistry: Any?,
    loggerRegistry: Any?,
    apiListenerRegistry: Any?,
) : Contacts {
    override val applicationContext: Context = applicationContext.applicationContext

    override fun query(): Query = Query(this)
}
