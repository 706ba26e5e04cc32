/*
 * Returns the first JsonDiscriminator annotation's value, defaulting to "type" when none is
 * present.
 */
package unnamed

fun AnnotatedDescriptor.getDiscriminator(): String =
    annotations
        .filterIsInstance<JsonDiscriminator>()
        .map { it.discriminator }
        .firstOrNull() ?: "type"
