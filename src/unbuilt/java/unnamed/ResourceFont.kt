package unnamed

/**
 * Font that is specified by the [resId].
 *
 * @param resId The resource ID of the font.
 * @param weight The weight of the font. The default value is [TextStyle2.Default].
 * @param style The style of the font. The default is [FontStyles.Normal].
 * @param settings The collection of variation axis values.
 * @param loadingStrategy The loading strategy of the font. Default is [FontLoadingStrategy.Default].
 */
public class ResourceFont(
    private val resId: Int,
    override val weight: TextStyle2 = TextStyle2.Default,
    override val style: FontStyles = FontStyles.Normal,
    private val settings: FontLoader.FontSettings = FontLoader.create(weight, style, emptyArray()),
    override val loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Default
) : Font {

    /**
     * Compares all five constructor values, so fonts sharing a resId but differing in settings or
     * loading strategy are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        if (settings != other.settings) return false
        if (loadingStrategy != other.loadingStrategy) return false
        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal fonts always hash equally; the
     * differing field order does not matter.
     */
    override fun hashCode(): Int {
        var result = resId.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + settings.hashCode()
        return result
    }

    /**
     * Settings are left out, so two unequal fonts can print the same text.
     */
    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, style=$style, " +
                "loadingStrategy=$loadingStrategy)"
    }
}
