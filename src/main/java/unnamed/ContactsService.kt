package unnamed

/**
 * The contacts API (ContactsServiceImpl, the Ktorfit-built implementation): the user's contacts
 * that are on the app and the suggested ones, and the upload of the device's contacts.
 */
interface ContactsService {
    suspend fun getContacts(): Contacts

    suspend fun uploadContacts(body: UploadContactsBody)
}
