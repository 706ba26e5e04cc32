/*
 * Computes an Accept-Charset header value and a default charset from configured charsets and
 * quality weights, and hooks handlers into the request and receive pipelines. prepare applies a
 * Config block and builds the plugin. The init block lists unweighted charsets first, sorted by
 * header name, and then weighted ones by descending quality. If both are empty, the header falls
 * back to the response fallback charset.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.math.roundToInt

public class PlainTextPlugin(
    charsets: Set<Charset>,
    charsetQuality: Map<Charset, Float>,
    defaultCharset: Charset?,
    responseCharsetFallback: Charset
) {
    public companion object : PluginDefinition<Config, PlainTextPlugin> {
        override val key: AttributeKey<PlainTextPlugin> = AttributeKey("HttpPlainText")

        /**
         * Registers the render-phase and transform-stage handlers, giving each the plugin and
         * null.
         */
        override fun install(plugin: PlainTextPlugin, scope: PipelineContext) {
            scope.requestPipeline.intercept(ActionPipeline.renderPhase, RenderCharsetHandler(plugin, null))
            scope.receivePipeline.intercept(
                ReceiveStagePipeline.transformStage,
                TransformHandler(plugin, null)
            )
        }

        override fun prepare(block: Config.() -> Unit): PlainTextPlugin {
            val config = Config().apply(block)

            // defaultCharset is always null here, so init picks the first unweighted charset, then
            // the first weighted one, then UTF-8.
            return PlainTextPlugin(
                config.charsets,
                config.charsetQuality,
                null,
                config.responseCharsetFallback
            )
        }
    }

    public val fallbackCharset: Charset = responseCharsetFallback
    public val defaultCharset: Charset
    public val acceptCharsetHeader: String

    init {
        val qualityList = charsetQuality
            .toList()
            .sortedWith(QualityComparator())

        // Charsets that also have a quality entry are dropped here, so each charset appears only
        // once, with its q value.
        val charsetList = charsets
            .filter { !charsetQuality.containsKey(it) }
            .sortedWith(CharsetNameComparator())

        val header = buildString {
            for (charset in charsetList) {
                if (isNotEmpty()) append(",")
                append(CharsetNames.headerValue(charset))
            }

            for ((charset, quality) in qualityList) {
                if (isNotEmpty()) append(",")

                // Throws IllegalStateException for any quality outside 0..1, NaN included.
                check(quality in 0.0..1.0)

                // Rounds to two decimals; for example 0.456 becomes 45.6, then 46, then 0.46, so
                // "q=0.46" is appended.
                val qualityNormalized = (quality * 100).roundToInt().toDouble() / 100
                append("${CharsetNames.headerValue(charset)};q=$qualityNormalized")
            }

            // An empty header at this point means both lists were empty.
            if (isEmpty()) {
                append(CharsetNames.headerValue(fallbackCharset))
            }
        }

        acceptCharsetHeader = header
        this.defaultCharset = defaultCharset
            ?: charsetList.firstOrNull()
            ?: qualityList.firstOrNull()?.first
            ?: Charsets.UTF_8
    }

    public class Config {
        public val charsets: MutableSet<Charset> = LinkedHashSet()
        public val charsetQuality: MutableMap<Charset, Float> = LinkedHashMap()
        /**
         * Declared val, so it always stays UTF-8.
         */
        public val responseCharsetFallback: Charset = Charsets.UTF_8
    }

    public class CharsetNameComparator : Comparator<Charset> {
        override fun compare(o1: Charset, o2: Charset): Int = compareValues(
            CharsetNames.headerValue(o1), CharsetNames.headerValue(o2)
        )
    }

    /**
     * The arguments are swapped so higher qualities sort first; sortedWith is stable, so ties keep
     * their map order.
     */
    public class QualityComparator : Comparator<Pair<Charset, Float>> {
        override fun compare(o1: Pair<Charset, Float>, o2: Pair<Charset, Float>): Int =
            compareValues(o2.second, o1.second)
    }
}
