/*
 * A single two-argument function object that acts in one of six ways, chosen by kind. Kinds 0 to 4
 * add an entity path to the URLBuilder passed as first, using appendPagingParams and the client's
 * baseUrl, and then set the "limit" parameter on the HttpRequestBuilder captured at construction.
 * Kind 5 treats first as a composer and second as an Int of change flags, and draws owner as text.
 * The same fields hold different things depending on the constructor used.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath

class RequestLambda : Function2<Any?, Any?, Any?> {
    // Kinds 0-4 build an API request URL with a "limit" parameter, kind 5 draws a text.
    val kind: Byte
    /**
     * owner is the HttpApiClient for request kinds and the text for kind 5; number is the entity
     * id or the font size, and extra is the request builder or the font weight.
     */
    val owner: Any?
    val number: Long
    /**
     * Holds the text-align code for kind 5; request kinds fill it too, but invoke never reads it
     * for them.
     */
    val count: Byte
    val extra: Any?
    private val pageLimit: Int

    /**
     * type selects the path: 0 artist related, 1 artist top, 2 artist albums, 3 album tracks, 4
     * playlist tracks.
     */
    constructor(
        client: HttpApiClient,
        id: Long,
        limit: Int,
        builder: HttpRequestBuilder,
        type: Byte
    ) {
        this.kind = type
        this.owner = client
        this.number = id
        this.count = limit.toByte()
        // The full Int is kept because the Byte copy wraps: a limit of 300 is stored in count as
        // 44, but the request still sends "300".
        this.pageLimit = limit
        this.extra = builder
    }

    /**
     * Always kind 5; textAlign is narrowed to a Byte and converted back with mfh in invoke, so
     * only codes from -128 to 127 survive unchanged.
     */
    constructor(
        text: String?,
        fontSize: Long,
        fontWeight: l56?,
        textAlign: Int
    ) {
        this.kind = 5
        this.owner = text
        this.number = fontSize
        this.extra = fontWeight
        this.count = textAlign.toByte()
        this.pageLimit = 0
    }

    /**
     * The nested checks amount to a switch on kind, and every value other than 0 to 4 reaches the
     * text branch; request kinds ignore second.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        if (this.kind.toInt() != 0) {
            if (this.kind.toInt() != 1) {
                if (this.kind.toInt() != 2) {
                    if (this.kind.toInt() != 3) {
                        if (this.kind.toInt() != 4) {
                            val text = this.owner as String?
                            val fontWeight = this.extra as l56?
                            val composer = (first as qa3) as fj6
                            val changed = second as Int
                            // Only the low two bits of changed are checked: changed 6 gives 6 and
                            // 3 = 2, so shouldRun is false, while 7 gives 3 and it is true; if X
                            // returns false, a0 runs and nothing is drawn.
                            val shouldRun = (changed and 3) != 2
                            if (composer.X(changed and 1, shouldRun)) {
                                // Each branch opens with h0 using its own numeric key and closes
                                // with q(false), so the null-text case still produces a balanced,
                                // empty group.
                                if (text == null) {
                                    composer.h0(-455004083)
                                    composer.q(false)
                                } else {
                                    composer.h0(-455004082)
                                    val modifier = ong.e(z8b.a, 1.0f)
                                    // Turns the stored byte back into the align value that kjh.b
                                    // expects.
                                    val textAlign = mfh(this.count.toInt())
                                    kjh.b(
                                        text, modifier, 0L, this.number,
                                        null,
                                        fontWeight,
                                        null, 0L,
                                        textAlign, 0L,
                                        0,
                                        false,
                                        0, 0, null, null,
                                        composer,
                                        48, 0,
                                        130516
                                    )
                                    composer.q(false)
                                }
                            } else {
                                composer.a0()
                            }
                            return Unit
                        } else {
                            // The id is turned into a string and URL-path-encoded before being
                            // used as a segment, so id 42 gives "playlist/", "42" and "/tracks".
                            appendPagingParams(
                                (this.owner as HttpApiClient).baseUrl,
                                "playlist/",
                                this.number.toString().encodeURLPath(),
                                "/tracks",
                                first as URLBuilder
                            )
                            (this.extra as HttpRequestBuilder).parameter(
                                "limit",
                                this.pageLimit.toString()
                            )
                            return Unit
                        }
                    } else {
                        // Album tracks, built the same way with the "album/" prefix.
                        appendPagingParams(
                            (this.owner as HttpApiClient).baseUrl,
                            "album/",
                            this.number.toString().encodeURLPath(),
                            "/tracks",
                            first as URLBuilder
                        )
                        (this.extra as HttpRequestBuilder).parameter(
                            "limit",
                            this.pageLimit.toString()
                        )
                        return Unit
                    }
                } else {
                    // Artist albums, which shares the "artist/" prefix with kinds 0 and 1 and
                    // differs only in the suffix.
                    appendPagingParams(
                        (this.owner as HttpApiClient).baseUrl,
                        "artist/",
                        this.number.toString().encodeURLPath(),
                        "/albums",
                        first as URLBuilder
                    )
                    (this.extra as HttpRequestBuilder).parameter(
                        "limit",
                        this.pageLimit.toString()
                    )
                    return Unit
                }
            } else {
                // Artist top, which has the "/top" suffix.
                appendPagingParams(
                    (this.owner as HttpApiClient).baseUrl,
                    "artist/",
                    this.number.toString().encodeURLPath(),
                    "/top",
                    first as URLBuilder
                )
                (this.extra as HttpRequestBuilder).parameter(
                    "limit",
                    this.pageLimit.toString()
                )
                return Unit
            }
        } else {
            // Artist related, which has the "/related" suffix.
            appendPagingParams(
                (this.owner as HttpApiClient).baseUrl,
                "artist/",
                this.number.toString().encodeURLPath(),
                "/related",
                first as URLBuilder
            )
            (this.extra as HttpRequestBuilder).parameter(
                "limit",
                this.pageLimit.toString()
            )
            return Unit
        }
    }
}
