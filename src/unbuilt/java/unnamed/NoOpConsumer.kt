/*
 * Consumer that accepts a BoundTransformer and does nothing with it.
 */
package unnamed

internal val NoOpConsumer: (BoundTransformer) -> Unit = {}
