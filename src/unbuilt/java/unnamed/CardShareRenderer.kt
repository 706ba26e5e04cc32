package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.io.File

/**
 * Moved from LocalStore kind 11: renders a recap card to an image (uploaded through the image
 * uploader in first) or a video, or hands it to the share service in second.
 */
class CardShareRenderer(
    @JvmField
    var first: Any?,
    @JvmField
    var second: Any?,
    @JvmField
    val kind: Byte,
) {

    // Records the card as a video, converts the file to a shareable link and wraps the outcome.
    suspend fun renderVideoCard(card: CardItem): Any {
        // Every failure, including the render's own error, is returned wrapped in OutcomeFailure
        // and never thrown.
        return try {
            val context = AppContextHolder.activity ?: AppContextHolder.app
            val environment = RenderEnvironments.of(context)
            val file = TempFiles.create(context, ".mp4")
            // The duration is clamped to 2–6 seconds: 9000 ms records 6000 ms, and 500 ms records
            // 2000 ms.
            val duration = card.durationMillis().coerceIn(2000L, 6000L)
            val size = VideoSizes.story
            val content = ComposableBlock(-1450434623, true, CardLambda(this, card, 1.toByte()))
            val rendered = VideoRecorder.record(environment, file, size, duration, 12, 1.0F, 1000L, content) as RenderResult
            if (rendered is RenderSuccess) {
                val uri = Uri.fromFile(rendered.value as File)
                val link = ShareUris.toShareString(uri)
                return OutcomeSuccess(MediaLink(link))
            }
            if (rendered is RenderFailure) {
                throw rendered.error
            }
            throw UnhandledCaseException(0)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
    }

    // Renders the composable content to an image and uploads it.
    suspend fun renderImageCard(content: ComposableBlock): Any {
        return try {
            val context = AppContextHolder.activity ?: AppContextHolder.app
            val environment = RenderEnvironments.of(context)
            val size = PixelSize(1080, 1920)
            val rendered = SnapshotRenderer.render(environment, size, 1.0F, content) as RenderResult
            if (rendered !is RenderSuccess) {
                if (rendered is RenderFailure) {
                    throw rendered.error
                }
                throw UnhandledCaseException(0)
            }
            val image = rendered.value as RenderedImage
            val uploader: MediaUploader = first as ImageUploader
            val uploaded = uploader.upload(image) as Outcome?
            when (uploaded) {
                is OutcomeSuccess -> {
                    val link = uploaded.value as MediaLink
                    val url = link.url
                    OutcomeSuccess(link)
                }
                is OutcomeFailure -> throw uploaded.error
                else -> throw UnhandledCaseException(0)
            }
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
    }

    @Composable
    fun CardHeader(card: CardItem) {
        val modifier = Sizing.fillFraction(Modifier, 1.0F)
        val colorArgb = card.colorArgb
        var dateText: String? = card.title
        val selectedId = card.selectedEntryId
        val entries = card.entries
        val color = Color(colorArgb)
        val isLoaded = entries is LoadedState
        val loadedEntries = if (isLoaded) entries as LoadedState else null
        val entryList = loadedEntries?.data as List<*>?
        val pinned = card.pinnedEntries
        val loadedPinned = if (pinned is LoadedState) pinned else null
        val pinnedList = loadedPinned?.data as List<*>?
        val entry = (entryList as List<Entry>?)?.firstOrNull { it.id == selectedId }
            ?: (pinnedList as List<Entry>?)?.firstOrNull { it.id == selectedId }
        val content = entry?.content
        val label: String? = if (content != null) {
            if (content is TextContent) {
                content.text
            } else if (content is LinkContent) {
                content.label ?: content.defaultLabel
            } else {
                card.subtitle
            }
        } else {
            card.subtitle
        }
        val accentArgb = card.accentArgb
        val accent: Color? = if (accentArgb != null) Color(accentArgb.toInt()) else null
        // When the title is empty, the text falls back to a range over the positive entry
        // timestamps. One day gives "5 Mar", one month gives "3–7 Mar", and otherwise the result
        // is "28 Feb–2 Mar". With no positive timestamps the text is null.
        if (dateText!!.length <= 0) {
            val loaded = if (isLoaded) entries as LoadedState else null
            dateText = if (loaded != null) {
                val data = loaded.data as List<*>?
                if (data != null) {
                    val timestamps = (data as Iterable<Entry>).map { it.timestampMillis }
                    val positive = timestamps.filter { it > 0L }
                    if (!positive.isEmpty()) {
                        val start = positive.min()
                        val end = positive.max()
                        val startDay = DateText.format(start, "d")
                        val endDay = DateText.format(end, "d")
                        val startMonth = DateText.format(start, "MMM")
                        val endMonth = DateText.format(end, "MMM")
                        if (startDay == endDay && startMonth == endMonth) {
                            DateText.format(start, "d MMM")
                        } else if (startMonth == endMonth) {
                            "$startDay\u2013$endDay $startMonth"
                        } else {
                            "$startDay $startMonth\u2013$endDay $endMonth"
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        val classTag = CardItem.classTag
        CardBanner(modifier, card, color, label, accent, dateText, false, null, null)
    }

    companion object {
        @JvmStatic
        suspend fun exportCardDefault(store: CardShareRenderer, card: CardItem, format: ExportFormat, mask: Int): Any? {
            // Mask bit 2 suppresses notification, and bit 4 forces image export. A mediaKind
            // ordinal of 0 renders the card, 1 submits a share request, and any other value
            // throws.
            var exportFormat = format
            val notify = (mask and 2) == 0
            if ((mask and 4) != 0) {
                exportFormat = ExportFormat.IMAGE
            }
            val layout = card.mediaKind.ordinal
            if (layout != 0) {
                if (layout == 1) {
                    val id = Uuids.random().toString()
                    val title = card.title
                    val audience = card.audience
                    val entries = card.entries
                    val loaded = if (entries is LoadedState) entries else null
                    val list = if (loaded != null) loaded.data as List<*>? else null
                    // Entries that have not loaded are shared as an empty list.
                    val entryList = list ?: emptyList<Any?>()
                    val request = ShareRequest(id, title, audience, entryList, notify)
                    return (store.second as ShareService).submit(request) as Outcome
                }
                throw NoWhenBranchMatchedException()
            }
            val formatIndex = exportFormat.ordinal
            if (formatIndex != 0) {
                if (formatIndex == 1) {
                    return store.renderVideoCard(card)
                }
                throw NoWhenBranchMatchedException()
            }
            val content = CardLambda(store, card, 0.toByte())
            return store.renderImageCard(ComposableBlock(-1963343984, true, content))
        }
    }
}

