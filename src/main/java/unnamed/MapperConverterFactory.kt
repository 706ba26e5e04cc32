package unnamed

/**
 * The converter factory an ApiServiceConfig carries beside its response converters. No caller reads
 * it: every config gets DefaultConverters.create().
 */
interface MapperConverterFactory

object DefaultConverters {
    private val default = object : MapperConverterFactory {}

    fun create(): MapperConverterFactory = default
}
