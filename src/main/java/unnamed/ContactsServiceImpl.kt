/*
 * Implements ContactsService by creating a request builder for each call and describing the
 * expected response type to TypeDataFactory with its class, Java type and Kotlin type. Both are
 * then passed to one shared RequestHandler built from the given ktorfit.
 */
package unnamed

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class ContactsServiceImpl(@JvmField val ktorfit: Ktorfit) : ContactsService {
    @JvmField
    val requestHandler = RequestHandler(ktorfit)

    override suspend fun getContacts(): Contacts {
        val requestBuilder = ContactsRequestBuilder(this)
        val type = typeOf<Contacts>()
        val typeData = TypeDataFactory.create(Contacts::class.java, type.javaType, type, ResponseTypeData.Companion)
        // The non-null assertion turns a null result from the handler into a NullPointerException,
        // so callers get either Contacts or an exception.
        return requestHandler.suspendRequest<Contacts>(typeData, requestBuilder)!!
    }

    override suspend fun uploadContacts(body: ContactsUploadBody) {
        val requestBuilder = ApiRequestBuilder(body, this)
        val type = typeOf<Unit>()
        val typeData = TypeDataFactory.create(Unit::class.java, type.javaType, type, ResponseTypeData.Companion)
        requestHandler.suspendRequest<Unit>(typeData, requestBuilder)!!
    }
}
