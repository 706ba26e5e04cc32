package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One interest on an account's profile (app.salo.domain.interest.UserInterest): an optional title,
 * its content, and the start and end points where it is placed. UserInterestSerializer reads and
 * writes it.
 */
@Serializable(with = UserInterestSerializer::class)
data class InterestSource(
    val title: String? = "",
    val content: InterestItem,
    val start: Point3,
    val end: Point3,
) {
    /**
     * The deserializing constructor: bit n of seen marks element n as read. Content, start and end
     * are required; a title that never arrived takes its default.
     */
    constructor(seen: Int, title: String?, content: InterestItem?, start: Point3?, end: Point3?) :
        this(if (checkSeen(seen) and 1 != 0) title else "", content!!, start!!, end!!)

    companion object {
        /** Element 1 (the content) is sealed, so its serializer is made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { InterestItem.serializer() }, null, null)

        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        private fun checkSeen(seen: Int): Int {
            if (seen and 14 != 14) throwMissingFieldException(seen, 14, UserInterestSerializer.descriptor)
            return seen
        }
    }
}

/**
 * An interest's content (app.salo.domain.interest.UserInterest.Content), encoded with its kind's
 * serial name. LazyFactory2 case 19 names six kinds (text_list is TextListSerializer's); their
 * classes wait with the interest screens that build them.
 */
@Serializable
@kotlinx.serialization.SerialName("app.salo.domain.interest.UserInterest.Content")
sealed class InterestItem
