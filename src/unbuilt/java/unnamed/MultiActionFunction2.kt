/*
 * Dispatches on its kind byte to one of many unrelated one-argument actions: returning values
 * unchanged, drawing a faded overlay, building picker and player state, formatting phone numbers,
 * setting up Ktor client plugins and turning a species record into an interest item. Each branch
 * casts its argument to the type it expects, so an argument of the wrong type fails with a
 * ClassCastException, and a kind with no branch reaches the else branch and throws. Kind 15
 * creates a new instance with kind 10 and installs it as the WebSocket deflate setup. Kind 11
 * takes its retry rules from RetryPredicateFunctions and RetryDelayFunctions.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import contacts.core.entities.Phone
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.websocket.WebSocketDeflateExtension
import io.ktor.websocket.WebSocketExtensionsConfig
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater

/**
 * The kind is converted with toInt before matching, so a negative byte has no branch and throws.
 */
class MultiActionFunction2(val kind: Byte) : (Any?) -> Any? {

    /**
     * The second argument is never read; it only forwards the kind to the primary constructor.
     */
    constructor(kind: Byte, unused: Any?) : this(kind)

    /**
     * The drawing and configuring branches return Unit, and the other branches return a value they
     * compute.
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> value as Int
        1 -> {
            val entry = value as Map.Entry<*, *>
            "${entry.key as String}=${entry.value as String}"
        }

        2 -> {
            value as Map<*, *>
            Unit
        }

        3 -> {
            setFlowStyle(value as FlowScope, FlowStyle.Default)
            Unit
        }

        4 -> {
            // Two rectangles cover the whole area: a vertical fade from transparent to 42% black,
            // then a horizontal mask drawn with DstIn. The mask keeps existing pixels only as far
            // as the mask is opaque, so both side edges fade in over their outer 8%.
            with(value as DrawScope) {
                val trackPrimaryGradient = listOf(
                    Color(0),
                    Color(0xFF000000).copy(alpha = 0.42f)
                )
                drawRect(Brush.verticalGradient(trackPrimaryGradient))
                val trackSecondaryGradient = Brush.horizontalGradient(
                    0f to Color(0),
                    0.08f to Color(0xFF000000),
                    0.92f to Color(0xFF000000),
                    1f to Color(0)
                )
                drawRect(trackSecondaryGradient, blendMode = BlendMode.DstIn)
            }
            Unit
        }

        5 -> {
            val state = value as InboxState
            // Hidden entries are dropped first, then groups of type DIRECT or ROOM, then SAVED
            // groups for which hasParticipants returns false. The remaining groups are sorted
            // newest first by lastMessageEpochMillis.
            val filtered = state.data.filterNot { it.isHidden }.map { it.group }.filterNot { group ->
                group.type == GroupType.DIRECT ||
                        group.type == GroupType.ROOM ||
                        (group.type == GroupType.SAVED && !hasParticipants(group.participants))
            }.sortedByDescending { it.lastMessageEpochMillis }
            PickerGroupsState(
                filtered, when (state.loadProgress) {
                    ProgressIdle -> IdleState
                    ProgressDone -> DoneState
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }

        6 -> {
            value as GraphicsLayerState?
            Unit
        }

        7 -> (value as Phone).i

        // Every match of nonDigitRegex is removed before the text reaches the formatter.
        8 ->
            phoneNumberFormatter.format((value as String).replace(nonDigitRegex, ""))

        9 -> {
            val builder = value as HttpClientBuilder
            // Ping every 30 seconds; every timeout uses requestTimeout
            builder.pingIntervalMillis = checkDuration("interval", 30L, TimeUnit.SECONDS)
            // requestTimeout is already converted to milliseconds, so the unit passed is
            // MILLISECONDS. The same value goes to the connect, write and read timeouts.
            builder.connectTimeoutMillis = checkDuration("timeout", requestTimeout.toMillis(), TimeUnit.MILLISECONDS)
            builder.writeTimeoutMillis = checkDuration("timeout", requestTimeout.toMillis(), TimeUnit.MILLISECONDS)
            builder.readTimeoutMillis = checkDuration("timeout", requestTimeout.toMillis(), TimeUnit.MILLISECONDS)
            Unit
        }

        10 -> {
            with(value as WebSocketDeflateExtension.Config) {
                // Uses the Deflater default level and compresses only frames larger than 4 * 1024
                // = 4096 bytes.
                compressionLevel = Deflater.DEFAULT_COMPRESSION
                compressIfBiggerThan(4 * 1024)
            }
            Unit
        }

        11 -> {
            (value as HttpRequestRetryConfig).apply {
                // Allows at most 5 retries. The kind 13 and 14 helper instances decide which
                // responses and exceptions are retried, and the kind 28 delay helper sets the wait
                // between attempts.
                maxRetries = 5
                retryIf(block = RetryPredicateFunctions(13))
                retryOnExceptionIf(block = RetryPredicateFunctions(14))
                delayMillis(block = RetryDelayFunctions(28))
            }
            Unit
        }

        12 -> {
            (value as DefaultRequest.DefaultRequestBuilder).header("Content-Type", ContentType.Application.Json)
            Unit
        }

        13 -> {
            (value as UserAgentConfig).agent = "AndroidKtor"
            Unit
        }

        14 -> {
            (value as ContentEncodingConfig).apply {
                // Accepted encodings with their quality values
                deflate(1f)
                // gzip gets the lower quality of 0.9 against 1 for deflate, so the server is told
                // to prefer deflate.
                gzip(0.9f)
            }
            Unit
        }

        15 -> {
            (value as WebSocketExtensionsConfig).apply {
                // The cast is unchecked: a kind 10 instance is an (Any?) -> Any? passed as a
                // Config receiver lambda. This works because branch 10 casts its argument to
                // Config.
                @Suppress("UNCHECKED_CAST")
                install(
                    WebSocketDeflateExtension,
                    MultiActionFunction2(10) as WebSocketDeflateExtension.Config.() -> Unit
                )
            }
            Unit
        }

        16 -> {
            value as ReadyCallback?
            Unit
        }
        17 -> {
            value as CodedLabel
            Unit
        }
        18 -> {
            value as CodedLabel
            Unit
        }
        19 -> {
            value as MarkerCallback?
            Unit
        }
        20 -> {
            value as MarkerCallback?
            Unit
        }
        21,  22 -> {
            value as CodedLabel
            Unit
        }
        23 -> {
            value as ReadyCallback?
            Unit
        }
        24 -> {
            value as ThrowingSource
            throw NullPointerException()
        }
        25 -> {
            value as StashRequest
            // Returns a Stash built with true, whatever the request holds.
            Stash(true)
        }
        26 -> {
            value as PlayerState
            FocusHolder(
                when (value.status.ordinal) {
                    0 -> PlaybackStatus.IDLE
                    1 -> PlaybackStatus.LOADING
                    2 -> PlaybackStatus.PLAYING
                    3 -> PlaybackStatus.FINISHED
                    else -> throw NoWhenBranchMatchedException()
                }, value.tracks.map {
                    // Each track is converted according to its runtime type, and a type not listed
                    // here throws.
                    when (it) {
                        is Track2 -> TrackTrackItem(it.info)
                        is Video2 -> IndexedItem(it.index, it.type, it.title)
                        is AudioData -> Audio2(it.id, it.title)
                        is VideoGenerator -> VideoGenerator2(it.id, it.type, it.title, it.url)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }, value.currentIndex, LayoutState(
                    when (val vro = value.layout.source) {
                        is ViewLayoutSource -> ViewerOwner(vro.view)
                        is NoLayoutA,  is NoLayoutB -> null
                        else -> throw NoWhenBranchMatchedException()
                    }, value.layout.offset, value.layout.size
                ), value.progress, value.bufferedProgress, when (value.repeatMode.ordinal) {
                    0 -> RepeatMode.ALL
                    1 -> RepeatMode.CURRENT
                    2 -> RepeatMode.CURRENT_NONE
                    3 -> RepeatMode.NONE
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        // Like kind 0, returns the argument unchanged once the cast succeeds.
        27 -> value as Long
        28 -> {
            value as PokemonSpecies
            // The sprite id is the last path segment of the species URL
            value.url.trimEnd('/').substringAfterLast('/').toIntOrNull()?.let {
                // For a URL ending in "/25/", trimEnd leaves "25" as the last segment, which
                // parses to 25 and goes into the image path. A non-numeric segment gives null
                // instead of an item. The name is returned with its first character title-cased.
                GeneralInterest(
                    value.name.replaceFirstChar { first -> if (first.isLowerCase()) first.titlecase() else first.toString() },
                    "pokemons",
                    "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/$it.png",
                    2,
                    null,
                )
            }
        }

        else -> throw unexpectedValue(
            value
        )
    }
}
