/*
 * Wraps a value stream so it can serve as an InitialValueProvider.
 */
package unnamed

class ProviderHolder(override val values: ValueStream<ProviderValue>) : InitialValueProvider
