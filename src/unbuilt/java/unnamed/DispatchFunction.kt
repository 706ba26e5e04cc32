/*
 * Holds three stored arguments and a byte param in one Function2 object and, when invoked, casts
 * them back by kind. Kinds 0 to 6 each pass them with p1 as the composer to one content function,
 * and any other kind fills p1 as a URL builder and sets query parameters on the stored request.
 * Each secondary constructor fixes how its arguments map onto first, second and third, and invoke
 * reads them back in that same layout. The Int param is stored as a Byte, except for the request
 * case, which also keeps the full media limit.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Shared two-argument callback. [kind] picks the branch: kinds 0..6 re-run a UI section
 * with the stored arguments, kind 7 points a request at a group and sets its limits.
 */
class DispatchFunction private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val param: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Only the low 8 bits of param are kept, so 300 is stored as 44.
     */
    constructor(kind: Byte, reserved: Int, param: Int, first: Any?, second: Any?, third: Any?) :
        this(kind, first, second, third, param.toByte())

    /**
     * Starts as the sign-extended param byte, and only the branch for kinds outside 0 to 6 reads
     * it.
     */
    private var mediaLimit: Int = param.toInt()

    /**
     * mediaLimit is kept in full for the request; param holds only its Byte truncation.
     */
    constructor(config: ApiConfig, groupId: GroupId, mediaLimit: Int, request: HttpRequestBuilder) :
        this(7.toByte(), config, groupId, request, mediaLimit.toByte()) {
        // Runs after the primary constructor's initializer has set mediaLimit from the byte, where
        // 200 would have become -56; this assignment restores 200.
        this.mediaLimit = mediaLimit
    }

    /**
     * The caller chooses kind, so the same argument layout can feed any of the branches.
     */
    constructor(first: Any?, second: Any?, callback: Function0<*>, param: Int, kind: Byte) :
        this(kind, first, second, callback, param.toByte())

    /**
     * The icon goes into second and onClick into third, which is the order branch 4 reads them
     * back in.
     */
    constructor(modifier: UiModifier, onClick: Function0<*>, icon: ActionIcon, reserved: Int, param: Int) :
        this(4.toByte(), modifier, icon, onClick, param.toByte())

    /**
     * p2 is never read. If the stored values do not have the types the branch for kind expects,
     * the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val model = first as SectionModel
                val style = second as SectionStyle
                val callback = third as Function0<*>
                val composer = p1 as UiComposer
                // The lowest bit is forced on before update, so a param of 4 is passed as 5.
                SectionView.content(model, style, callback, composer, RecomposeFlags.update(param.toInt() or 1))
            }
            1 -> {
                val modifier = first as UiModifier
                val state = second as OptionsState
                val callback = third as Function1<*, *>
                val composer = p1 as UiComposer
                // Here update always gets 1, and param is passed separately as the last argument.
                OptionsView.content(modifier, state, callback, composer, RecomposeFlags.update(1), param.toInt())
            }
            2 -> {
                val style = first as ButtonStyle
                val label = second as String
                val callback = third as Function0<*>
                val composer = p1 as UiComposer
                LabeledButton.content(style, label, callback, composer, RecomposeFlags.update(1), param.toInt())
            }
            3 -> {
                val state = first as PromptState
                val style = second as PromptStyle
                val callback = third as Function0<*>
                val composer = p1 as UiComposer
                PromptView.content(state, style, callback, composer, RecomposeFlags.update(param.toInt() or 1))
            }
            4 -> {
                val modifier = first as UiModifier
                val onClick = third as Function0<*>
                val icon = second as ActionIcon
                val composer = p1 as UiComposer
                ActionButton.content(modifier, onClick, icon, composer, RecomposeFlags.update(385), param.toInt())
            }
            5 -> {
                val text = first as String
                val modifier = second as UiModifier
                val style = third as TextStyleSpec
                val composer = p1 as UiComposer
                // This call takes its arguments in reverse order compared with the other branches:
                // flags and param first, text last.
                TitleText.content(RecomposeFlags.update(1), param.toInt(), composer, style, modifier, text)
            }
            6 -> {
                val text = first as String
                val style = second as ChipStyle
                val callback = third as Function0<*>
                val composer = p1 as UiComposer
                ChipView.content(text, style, callback, composer, RecomposeFlags.update(param.toInt() or 1))
            }
            else -> {
                val config = first as ApiConfig
                val groupId = second as GroupId
                val request = third as HttpRequestBuilder
                val target = p1 as URLBuilder
                val baseUrl = config.baseUrl
                val encodedId = groupId.toString().encodeURLPath()
                // baseUrl is joined as is, so it needs a trailing slash; a base of "api/" gives
                // "api/v1/group/<encoded id>". encodeURLPath percent-encodes characters such as
                // spaces in the group id's string form.
                target.takeFrom(StringBuilder(baseUrl).append("v1/group/").append(encodedId).toString())
                request.parameter("media_limit", mediaLimit.toString())
                // replies_limit is always sent as "0", while media_limit comes from the full Int
                // kept at construction.
                request.parameter("replies_limit", 0.toString())
            }
        }
        return Unit
    }
}
