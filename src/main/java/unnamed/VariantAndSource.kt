/*
 * Holds a variant with its source. By default it is empty, from the fallback config, with no
 * default variant.
 */
package unnamed

data class VariantAndSource(
    val variant: VariantData = VariantData(),
    val source: VariantSource = VariantSource.FALLBACK_CONFIG,
    val hasDefaultVariant: Boolean = false,
)
